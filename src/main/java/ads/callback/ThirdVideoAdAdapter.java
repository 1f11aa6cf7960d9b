/*
 * Reward-video callback bound to a ThirdAdHost where only onResponse reaches the host, as
 * onAdCallback with the flag and JSON string untouched; bar clicks, reward verification, video
 * show and skip go to the VideoAdDefaults helpers with this adapter.
 */
package ads.callback;

import app.home.base.BaseHomeActivity.ThirdAdHost;
import adcallback.AdCallbacks;
import adcallback.VideoAdDefaults;

public final class ThirdVideoAdAdapter implements AdCallbacks.RewardCallback {

    public final ThirdAdHost owner;

    public ThirdVideoAdAdapter( ThirdAdHost host ) {
        owner = host;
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
