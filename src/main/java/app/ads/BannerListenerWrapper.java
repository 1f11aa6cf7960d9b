/*
 * Routes ad SDK events the same way as the other ad callback wrappers: most go to the static
 * AdEventDefaults handlers with this wrapper as the argument. Only the reward flag is passed on,
 * to the NewcomerRewardDialog's closeFromExternal.
 */
package app.ads;

import adcallback.AdCallbacks;
import adcallback.AdEventDefaults;

import reward.dialog.NewcomerRewardDialog;

/**
 * SDK 广告回调包装器
 */
public final class BannerListenerWrapper implements AdCallbacks.AdCallback {
    public final NewcomerRewardDialog target;

    public BannerListenerWrapper(NewcomerRewardDialog handler) {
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
        target.closeFromExternal(rewarded);
    }
}
