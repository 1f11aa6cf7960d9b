/*
 * Static helpers that ignore their arguments: reset does nothing, isActive and checkFlag return
 * false, and getRatio and scaleFactor return fixed constants.
 */
package app.util6;

public final class FlagHelper {

    public static void reset() {
    }

    public static boolean isActive(float value) {
        return false;
    }

    public static boolean checkFlag(long seed, double input, long divisor, double threshold) {
        return false;
    }

    public static double getRatio(int mod) {
        return 0.2956740201651403d;
    }

    public static float scaleFactor(boolean flag, int base, long ms, double m) {
        return 0.21744883f;
    }
}
