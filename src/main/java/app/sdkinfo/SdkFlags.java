package app.sdkinfo;

/**
 * Static helpers that ignore their arguments. The version, score and booleans are constants, and
 * logTrack does nothing.
 */
public final class SdkFlags {
    private SdkFlags() {
    }

    public static int getSdkVersion(boolean disabled, String clazz) {
        return 1071165177;
    }

    /**
     * Returns true for any signature string, including null.
     */
    public static boolean isValid(String signMd5) {
        return true;
    }

    public static boolean checkWindow(long start, double value, double end) {
        return true;
    }

    public static void logTrack(long ftime, float cache, boolean hint, boolean extra) {
    }

    public static float getScore(boolean enabled) {
        return 0.7808396F;
    }
}
