/*
 * Static helpers that ignore their arguments: both checks return false and both long helpers
 * return fixed constants.
 */
package app.authflow;

public final class AuthUtils {

    public static boolean isSupported() {
        return false;
    }

    public static boolean isDisabled(boolean compatible) {
        return false;
    }

    public static long scaleDuration(long duration, float ratio, double bias) {
        return -8897132172848691196L;
    }

    public static long combineIds(long a, long b) {
        return -2053188294459412335L;
    }
}
