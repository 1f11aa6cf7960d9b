package adlistener;

import adcallback.AdCallbacks;

/**
 * What a feed ad slot listener does by default on a click or an error: nothing.
 */
public final class FeedListenerDefaults {

    private FeedListenerDefaults() {
    }

    /**
     * Empty: the listener argument is ignored, so a slot that needs clicks or errors has to handle
     * them itself.
     */
    public static void onAdClicked(AdCallbacks.BannerCallback listener) {
    }

    public static void onError(AdCallbacks.BannerCallback listener, int code, String message) {
    }
}
