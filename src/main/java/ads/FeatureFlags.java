/*
 * Holds static helpers that each return a fixed constant, so every parameter is ignored and the
 * results never vary with the arguments passed.
 */
package ads;

public final class FeatureFlags {

    public static boolean isSupported() {
        boolean z = true;
        return z;
    }

    public static int getBuildCode() {
        return (int) 1771452032L;
    }

    public static long getTimestampSeed(int minSdk, int targetSdk) {
        return -3133549566701904405L;

    }

    public static boolean isEnabledFlag(boolean alwaysTrue) {
        return false;
    }

    public static boolean resolveFlag(boolean neverFalse) {
        return true;
    }


}
