package preload;

import android.app.Activity;

import ads.splash.AdRequestManager;

/**
 * Loads an ad ahead of its show, so that it is cached when the screen asks for it.
 */
public class AdPreloader {

    /**
     * A null activity loads nothing. The null listener means no caller hears how the load ended.
     */
    public static void preloadRewardVideo(Activity activity, String adCode) {
        if (activity != null) {
            new AdRequestManager(activity).loadReward(adCode, null);
        }
    }

    /**
     * A full-screen video goes through loadFeed, not a load of its own.
     */
    public static void preloadFullScreenVideo(Activity activity, String adCode) {
        if (activity != null) {
            new AdRequestManager(activity).loadFeed(adCode, null);
        }
    }

    public static void preloadInteraction(Activity activity, String adCode) {
        if (activity != null) {
            new AdRequestManager(activity).loadInterstitial(adCode, null);
        }
    }
}
