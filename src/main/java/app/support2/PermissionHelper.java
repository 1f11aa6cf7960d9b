package app.support2;

import android.app.Activity;

import ads.splash.AdRequestManager;

/**
 * Caches an ad of one kind for a seat (ad code) ahead of its show, and tells whether one is
 * cached. The kinds follow the ad loader's types (QfqAdLoader.cacheAd / isAdCached): 0 feed,
 * 1 banner, 3 interaction, 4 reward video, 5 full-screen video, 6 pop-up interaction; the web
 * bridge's cacheFeed/cacheInteraction/cacheVideo/cacheFullscreen name the same calls.
 */
public class PermissionHelper {

    /**
     * A new manager is made per call. A null activity skips every load, and every check answers
     * false.
     */
    private static AdRequestManager manager(Activity activity) {
        return activity == null ? null : new AdRequestManager(activity);
    }

    /** Caches the seat's feed ad (type 0). */
    public static void request(Activity activity, String adCode) {
        AdRequestManager m = manager(activity);
        // The listener is null, so the load's outcome is never reported to the caller.
        if (m != null) m.loadNative(adCode, null);
    }

    /** Caches the seat's banner (type 1). */
    public static void requestWithCode(Activity activity, String adCode) {
        AdRequestManager m = manager(activity);
        if (m != null) m.loadBanner(adCode, null);
    }

    /** Caches the seat's interaction ad (type 3). */
    public static void requestSilently(Activity activity, String adCode) {
        AdRequestManager m = manager(activity);
        if (m != null) m.loadInterstitial(adCode, null);
    }

    /** Caches the seat's reward video (type 4). */
    public static void requestOnce(Activity activity, String adCode) {
        AdRequestManager m = manager(activity);
        if (m != null) m.loadReward(adCode, null);
    }

    /** Caches the seat's full-screen video (type 5). */
    public static void requestFor(Activity activity, String adCode) {
        AdRequestManager m = manager(activity);
        if (m != null) m.loadFeed(adCode, null);
    }

    /** Caches the seat's pop-up interaction ad (type 6). */
    public static void requestOnceChecked(Activity activity, String adCode) {
        AdRequestManager m = manager(activity);
        if (m != null) m.loadDialog(adCode, null);
    }

    /**
     * Answers isNativeReady, the check named like request's loadNative.
     */
    public static boolean hasAccess(Activity activity, String adCode) {
        AdRequestManager m = manager(activity);
        return m != null && m.isNativeReady(adCode);
    }

    /**
     * Answers isBannerReady, named like requestWithCode's loadBanner.
     */
    public static boolean isDenied(Activity activity, String adCode) {
        AdRequestManager m = manager(activity);
        return m != null && m.isBannerReady(adCode);
    }

    /**
     * Answers isInterstitialReady, named like requestSilently's loadInterstitial.
     */
    public static boolean isBlocked(Activity activity, String adCode) {
        AdRequestManager m = manager(activity);
        return m != null && m.isInterstitialReady(adCode);
    }

    /**
     * Answers isRewardReady, named like requestOnce's loadReward.
     */
    public static boolean isPending(Activity activity, String adCode) {
        AdRequestManager m = manager(activity);
        return m != null && m.isRewardReady(adCode);
    }

    /**
     * Answers isFeedReady, named like requestFor's loadFeed.
     */
    public static boolean isRestricted(Activity activity, String adCode) {
        AdRequestManager m = manager(activity);
        return m != null && m.isFeedReady(adCode);
    }

    /**
     * Asks isReady, not one of the kind-specific checks.
     */
    public static boolean isUnavailable(Activity activity, String adCode) {
        AdRequestManager m = manager(activity);
        return m != null && m.isReady(adCode);
    }
}
