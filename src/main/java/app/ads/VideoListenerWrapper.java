/*
 * Wraps an AdRewardHost as a rewarded-video callback. Bar click, reward verify, video show and
 * skip go to the static VideoAdDefaults handlers with this wrapper as the argument. The response
 * is forwarded unchanged to onResultWithMessage.
 */
package app.ads;

import adcallback.AdCallbacks;
import adcallback.VideoAdDefaults;

import reward.dialog.AdRewardHost;

/**
 * SDK 激励视频回调包装器
 */
public final class VideoListenerWrapper implements AdCallbacks.RewardCallback {
    public final AdRewardHost target;

    public VideoListenerWrapper(AdRewardHost handler) {
        this.target = handler;
    }

    @Override
    public void onAdVideoBarClick() {
        VideoAdDefaults.onAdVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        target.onResultWithMessage(success, message);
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
