/*
 * Ad callback for the home activity where only the finish event carries app logic: onAdFinish is
 * handed to the owner's onSplashFinished, while click, show, error, response and skip each go to
 * the matching AdEventDefaults helper with this adapter passed in.
 */
package ads.callback;

import app.home.base.BaseHomeActivity;
import adcallback.AdCallbacks;
import adcallback.AdEventDefaults;

public final class InteractionAdAdapter implements AdCallbacks.AdCallback {

    public final BaseHomeActivity owner;

    public InteractionAdAdapter( BaseHomeActivity activity ) {
        owner = activity;
    }

    @Override
    public void onAdClicked(){
        AdEventDefaults.onAdClicked(this);
    }

    @Override
    public void onAdShow(){
        AdEventDefaults.onAdShow(this);
    }

    @Override
    public void onError( final int code, final String err ){
        AdEventDefaults.onError(this, code, err);
    }

    @Override
    public void onResponse( final boolean flag, final String json ) {
        AdEventDefaults.onResponse(this, flag, json);
    }

    @Override
    public void onSkip(){
        AdEventDefaults.onSkip(this);
    }

    @Override
    public final void onAdFinish( boolean flag ) {
        // The finish flag reaches the activity unchanged.
        owner.onSplashFinished(flag);
    }
}
