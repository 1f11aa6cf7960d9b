/*
 * Same shape of ad callback as the activity version but bound to a ThirdAdHost: onAdFinish is
 * forwarded to the host's own onAdFinish, and click, show, error, response and skip are delegated
 * to AdEventDefaults with this adapter passed in.
 */
package ads.callback;

import app.home.base.BaseHomeActivity.ThirdAdHost;
import adcallback.AdCallbacks;
import adcallback.AdEventDefaults;

public final class ThirdInteractionAdapter implements AdCallbacks.AdCallback {

    public final ThirdAdHost owner;

    public ThirdInteractionAdapter( ThirdAdHost host ) {
        owner = host;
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
        // The flag is forwarded unchanged.
        owner.onAdFinish(flag);
    }
}
