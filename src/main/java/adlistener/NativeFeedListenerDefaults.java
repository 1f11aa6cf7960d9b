package adlistener;

import adcallback.AdCallbacks;

/**
 * What a native feed ad listener does by default on a click, a show or a dislike: nothing.
 */
public final class NativeFeedListenerDefaults {

    private NativeFeedListenerDefaults() {
    }

    /**
     * All three ignore their arguments, and FeedCallback's own defaults are empty too, so a feed
     * listener hears only what it overrides.
     */
    public static void onAdClicked(AdCallbacks.FeedCallback listener) {
    }

    public static void onAdShow(AdCallbacks.FeedCallback listener, int interactionType, String buttonText) {
    }

    public static void onDislike(AdCallbacks.FeedCallback listener) {
    }
}
