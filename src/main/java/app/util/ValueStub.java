/*
 * Five static methods returning fixed values of various types, whatever their arguments.
 */
package app.util;

public final class ValueStub {
    public static double ratio() {
        return 0.4624383312315792;
    }

    public static String label(String value, long amount, boolean flag, int size) {
        return "sosowcto";
    }

    public static long timestamp(boolean flag) {
        return -5003474936034317971L;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String getName(int value) {
        return "jnwmvxnatn";
    }
}
