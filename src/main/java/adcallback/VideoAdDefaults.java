package adcallback;

/**
 * The default handling of the video events a reward callback does not take itself: nothing is done.
 */
public final class VideoAdDefaults {

    /** 激励视频回调 */
    public interface Callback extends AdCallbacks.RewardCallback {
    }

    /**
     * Every handler here is empty; the RewardCallback defaults land here and nothing more is done.
     */
    public static void onVideoShow(Object callback, String adCode) {
    }

    public static void onVideoSkip(Object callback) {
    }

    public static void onAdVideoBarClick(Object callback) {
    }

    public static void onRewardVerify(Object callback) {
    }
}
