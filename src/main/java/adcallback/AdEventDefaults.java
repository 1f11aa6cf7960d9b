package adcallback;

/**
 * The default handling of the ad events a callback does not take itself: nothing is done.
 */
public final class AdEventDefaults {

    /**
     * Every handler here is empty and ignores its callback argument; a callback that needs an
     * event has to override it.
     */
    public static void onAdShow(Object callback) {
    }

    public static void onShow(Object callback) {
    }

    public static void onAdClicked(Object callback) {
    }

    public static void onClick(Object callback) {
    }

    /**
     * Errors are dropped by default too, so an AdCallback that does not override onError never
     * hears of a failure.
     */
    public static void onError(Object callback, int code, String msg) {
    }

    public static void onResponse(Object callback, boolean success, String msg) {
    }

    public static void onSkip(Object callback) {
    }
}
