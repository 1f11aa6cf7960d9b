/*
 * Adapts an ad SDK callback to an AdRewardHost. Click, show, error, response and skip events go to
 * the static AdEventDefaults handlers with this wrapper as the argument, and only the reward
 * result reaches the host.
 */
package app.ads;

import adcallback.AdCallbacks;
import adcallback.AdEventDefaults;

import reward.dialog.AdRewardHost;

/**
 * SDK 广告回调包装器
 */
public final class AdListenerWrapper implements AdCallbacks.AdCallback {
    public final AdRewardHost target;

    public AdListenerWrapper(AdRewardHost handler) {
        this.target = handler;
    }

    @Override
    public void onAdClicked() {
        AdEventDefaults.onAdClicked(this);
    }

    @Override
    public void onAdShow() {
        AdEventDefaults.onAdShow(this);
    }

    @Override
    public void onError(int code, String msg) {
        AdEventDefaults.onError(this, code, msg);
    }

    @Override
    public void onResponse(boolean success, String adId) {
        AdEventDefaults.onResponse(this, success, adId);
    }

    @Override
    public void onSkip() {
        AdEventDefaults.onSkip(this);
    }

    @Override
    public final void onRewardResult(boolean rewarded) {
        target.onRewardResult(rewarded);
    }

}
