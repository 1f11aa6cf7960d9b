/*
 * Static helpers that ignore every argument: three return fixed numbers, and formatTag returns an
 * empty string for any input.
 */
package ads.feed;

public final class ValueUtils {
    /**
     * The result does not depend on retryCount or isSuccess.
     */
    public static long computeDelay(float retryCount, boolean isSuccess) {
        return 9184365785691689994L;
    }

    public static float scaleRatio(long timestamp) {
        return 0.0013977885f;
    }

    public static long getDefaultTimeout() {
        return 4355272588773084578L;
    }

    public static String formatTag(boolean enabled, int code, String text, int flags) {
        return "";
    }
}
