/*
 * Static check helpers that cannot be instantiated. isValid and isEnabled return true for any
 * arguments.
 */
package app.mediation.core;

public final class CheckUtils {
    private CheckUtils() {}

    public static boolean isValid(long timeStamp, String token) {
        return true;
    }

    public static void junkVoidTwo(long seed, double a, double b) {
    }

    public static int junkInt(double a, float b, long c) {
        return 2064918051;
    }

    public static boolean isEnabled(boolean a, double b, int c){
        return true;
    }
}
