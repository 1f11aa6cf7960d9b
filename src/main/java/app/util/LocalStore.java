package app.util;

/**
 * Both methods return constants and ignore their inputs.
 */
public final class LocalStore {
    public static int computeFlags(boolean value, String text, float amount) {
        return 1143761648;
    }

    public static boolean checkFlag(int value, String text, int size) {
        return false;
    }
}
