/*
 * Shows the unlock ad in the form the server's ad type picks, using the three fixed unlock codes
 * unless a caller passes its own. The private showAd does the choosing: none and interaction
 * answer the callback at once, and the video types answer through a BaseAdListener handed to
 * AdBridge. preload starts loading the video types ahead with no listener, so a later show can
 * begin sooner.
 */
package ad;

import android.app.Activity;

import ads.feed.BaseAdListener;
import ads.splash.AdRequestManager;
import app.ad.bridge.AdBridge;

/**
 * 剧集解锁广告: shows the ad that unlocks episodes, by the ad type the server config names
 * (-1 none, 1 reward video, 2 full-screen video, 3 interaction).
 */
public class AdManager2 {

    private static final String REWARD_CODE = "unlockvideo_reward";
    private static final String FULLSCREEN_CODE = "unlockvideo_fullscreen";
    private static final String INTERACTION_CODE = "unlockvideo_interaction";

    private static final AdManager2 INSTANCE = new AdManager2();

    /** Result of an unlock ad: success is true once the reward is earned. */
    public interface RewardCallback {
        void onResult(boolean success, String msg);
    }

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public void showRewardAd(Activity activity, int adType, RewardCallback callback) {
        showAd(activity, adType, REWARD_CODE, FULLSCREEN_CODE, INTERACTION_CODE, callback);
    }

    public void showRewardVideo(Activity activity, int adType, RewardCallback callback) {
        showRewardAd(activity, adType, callback);
    }

    public void showAd(Activity activity, int adType) {
        showAd(activity, adType, REWARD_CODE, FULLSCREEN_CODE, INTERACTION_CODE);
    }

    public void showAd(Activity activity, int adType, String rewardCode, String fullScreenCode, String interactionCode) {
        // This public form has no callback, so its result is dropped.
        showAd(activity, adType, rewardCode, fullScreenCode, interactionCode, null);
    }

    private void showAd(Activity activity, int adType, String rewardCode, String fullScreenCode,
                        String interactionCode, RewardCallback callback) {
        // Type -1 means no ad and counts as success at once; a null activity fails with false for
        // any other type.
        if (adType == -1 || activity == null) {
            if (callback != null) callback.onResult(adType == -1, null);
            return;
        }
        // The interaction ad is started without waiting, and the unlock counts as successful
        // straight away, whatever the ad then does.
        if (adType == 3) {
            AdBridge.showInteractionAdById(activity, 0, interactionCode, false);
            if (callback != null) callback.onResult(true, null);
            return;
        }
        BaseAdListener listener = new BaseAdListener() {
            @Override
            public void onResponse(boolean success, String msg) {
                if (callback != null) callback.onResult(success, msg);
            }
        };
        // Type 2 plays the full-screen code; 1 and any other type not handled above play the
        // reward code.
        if (adType == 2) {
            AdBridge.showVideoAd(activity, fullScreenCode, listener);
        } else {
            AdBridge.loadVideoAdBySlot(activity, rewardCode, listener);
        }
    }

    /** Loads the unlock ad ahead so that it shows at once. */
    public void preload(Activity activity, int adType) {
        // Nothing is preloaded for none or interaction, since they need no video.
        if (activity == null || adType == -1 || adType == 3) return;
        if (adType == 2) {
            new AdRequestManager(activity).loadFeed(FULLSCREEN_CODE, null);
        } else {
            new AdRequestManager(activity).loadReward(REWARD_CODE, null);
        }
    }

    public void loadAds(Activity activity, int adType) {
        preload(activity, adType);
    }

    /** The name of the ad shown in "看%s解锁%d集剧情". */
    public String getAdName(int adType) {
        // Only type 3 gives 广告; every other type, -1 included, gives 视频.
        return adType == 3 ? "广告" : "视频";
    }

    public String getPlatformName(int adType) {
        return getAdName(adType);
    }
}
