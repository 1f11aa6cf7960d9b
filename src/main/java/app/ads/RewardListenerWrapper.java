/*
 * Wraps a RewardDelegate as a rewarded-video callback. Bar click, reward verify, video show and
 * skip go to the static VideoAdDefaults handlers with this wrapper as the argument. The response's
 * success flag and message go straight to invokeFinish.
 */
package app.ads;

import adcallback.AdCallbacks;
import adcallback.VideoAdDefaults;

import reward.dialog.RewardDelegate;

/**
 * SDK 激励视频回调包装器
 */
public final class RewardListenerWrapper implements AdCallbacks.RewardCallback {
    public final RewardDelegate target;

    public RewardListenerWrapper(RewardDelegate handler) {
        this.target = handler;
    }

    @Override
    public void onAdVideoBarClick() {
        VideoAdDefaults.onAdVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        target.invokeFinish(success, message);
    }

    @Override
    public void onRewardVerify() {
        VideoAdDefaults.onRewardVerify(this);
    }

    @Override
    public void onVideoShow(String ad) {
        VideoAdDefaults.onVideoShow(this, ad);
    }

    @Override
    public void onVideoSkip() {
        VideoAdDefaults.onVideoSkip(this);
    }
}
