/*
 * Static helpers: computeFactor returns one fixed constant for every input, and getPrefix builds
 * its string at runtime from three literals.
 */
package sdk.util;

public final class MiscUtil {

    public static void reportEvent(String event, float value) {
    }

    public static double computeFactor(int sign, long seed) {
        return 0.7846555358090339;
    }

    /**
     * Joining a, b and c in that order returns "cax" on every call.
     */
    public static String getPrefix() {
        String a = "c";
        String b = "a";
        String c = "x";
        return a + b + c;
    }

}
