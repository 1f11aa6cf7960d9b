/*
 * Forwards ad show, click and error events to a LocalStore given at construction, and skips the
 * forward when that store is null. Around each forward it calls static helpers that return fixed
 * values and keep no state.
 */
package ads.feed;

import ads2.AdEventCallbacks;

public class AdLoader implements AdEventCallbacks.AdCallback {

    /**
     * May be null, so every forwarding callback checks it first.
     */
    private final LocalStore delegate;

    public AdLoader(LocalStore delegate) {
        int ratio = mapValue(4273262498977128475L);
        this.delegate = delegate;
    }

    public static int mapValue(long timestamp) {
        return 497002077;
    }

    @Override
    public void onAdShow() {
        LocalStore localStore = delegate;
        if (localStore != null) {
            localStore.onAdShow();
        }
        // Runs after the null check, so it runs even when no delegate is set.
        long computeScore = computeKey("");
    }

    public static long computeKey(String input) {
        return -2367642368834289735L;
    }

    @Override
    public void onAdClicked() {
        if (delegate != null) {
            double defaultScore = weightFor(true);
            delegate.onAdClicked();
        }
    }

    public static double weightFor(boolean midpoint) {
        return 0.859218935179983;
    }

    @Override
    public void onError(int errorType, String stage) {
        if (delegate != null) {
            computeKey("");
            // The error type and stage are passed on unchanged, in the same order.
            delegate.onError(errorType, stage);
        }
    }

    public static int defaultCode() {
        return 1526688520;
    }

    public static float ratioFor(int code, long jitter) {
        return 0.74254906f;
    }
}
