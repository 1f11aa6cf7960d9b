/*
 * Reward-video callback for the home activity: onResponse passes its flag and JSON string straight
 * to the activity's onAdCallback, while bar clicks, reward verification, video show and skip go to
 * the VideoAdDefaults helpers with this adapter as argument.
 */
package ads.callback;

import app.home.base.BaseHomeActivity;
import adcallback.AdCallbacks;
import adcallback.VideoAdDefaults;

public final class VideoAdAdapter implements AdCallbacks.RewardCallback {

    public final BaseHomeActivity owner;

    public VideoAdAdapter( BaseHomeActivity activity ) {
        owner = activity;
    }

    @Override
    public void onAdVideoBarClick(){
        VideoAdDefaults.onAdVideoBarClick(this);
    }

    @Override
    public final void onResponse( boolean flag, String json ) {
        owner.onAdCallback(flag, json);
    }

    @Override
    public void onRewardVerify(){
        VideoAdDefaults.onRewardVerify(this);
    }

    @Override
    public void onVideoShow( final String msg ){
        VideoAdDefaults.onVideoShow(this, msg);
    }

    @Override
    public void onVideoSkip(){
        VideoAdDefaults.onVideoSkip(this);
    }
}
