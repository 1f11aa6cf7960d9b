package com.vivo.mobilead.unified.base.view.reward;

import android.content.Context;
import android.widget.FrameLayout;

import com.vivo.ad.model.AdModel;
import com.vivo.mobilead.model.BackUrlInfo;

import ad.target.AdTarget;
import video.RewardAdListener;

/**
 * The view of a reward ad's page: it is bound to the ad, plays and pauses its media, hears the
 * back key and cleans up when the page goes.
 */
public abstract class BaseRewardView extends FrameLayout {

    public BaseRewardView(Context context) {
        super(context);
    }

    /**
     * All of the ad's data arrives in this one call: the ad, its back-link info, the request id,
     * the ad type and the reward duration.
     */
    public abstract void bindAdData(AdModel adData, BackUrlInfo backUrlInfo, String requestId, int adType,
            int rewardDuration);

    public abstract void setMediaListener(AdTarget listener);

    public abstract void setRewardVideoAdListener(RewardAdListener listener);

    public abstract void pauseMedia();

    public abstract void resumeMedia();

    public abstract void handleBackPress();

    /**
     * Page cleanup and release are two separate hooks, and every subclass has to implement both.
     */
    public abstract void onPageCleanup();

    public abstract void onRelease();
}
