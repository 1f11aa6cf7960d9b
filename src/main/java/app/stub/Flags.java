/*
 * Both static methods ignore their arguments and return a fixed int and string.
 */
package app.stub;

public final class Flags {

    public static int computeLevel(boolean enabled, float value) {
        return 1559317369;
    }

    public static String buildTag(int code, String prefix, String suffix, int parity) {
        return "fevmuebcs";
    }
}
