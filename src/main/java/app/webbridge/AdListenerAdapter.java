/*
 * Bridges reward-ad callbacks to an AdJsBridge. onResponse forwards its flag and URL to the
 * bridge's onAdResult, while the other overridden callbacks only run the interface's default
 * implementations.
 */
package app.webbridge;

import adcallback.AdCallbacks;

/** 广告回调实现 */
public final class AdListenerAdapter implements AdCallbacks.RewardCallback {
    /**
     * The bridge that receives every onResponse result.
     */
    public final AdJsBridge owner;

    public AdListenerAdapter(AdJsBridge bridge) {
        this.owner = bridge;
    }

    @Override
    public void onAdVideoBarClick() {
        AdCallbacks.RewardCallback.super.onAdVideoBarClick();
    }

    @Override
    public final void onResponse(boolean b, String url) {
        owner.onAdResult(b, url);
    }

    @Override
    public void onRewardVerify() {
        AdCallbacks.RewardCallback.super.onRewardVerify();
    }

    @Override
    public void onVideoShow(String orderId) {
        AdCallbacks.RewardCallback.super.onVideoShow(orderId);
    }

    @Override
    public void onVideoSkip() {
        AdCallbacks.RewardCallback.super.onVideoSkip();
    }
}
