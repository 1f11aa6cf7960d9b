/*
 * Static helpers that each return a fixed constant and ignore every argument passed.
 */
package app.util5;

public final class ConstantsHelper {

    public static float computeFactor(float value, long count, int length) {
        return 0.6195061F;
    }

    public static int getVersionCode() {
        return 1989155817;
    }

    public static String buildTag(long amount, int amount2, float value) {
        return "qokge";
    }
}
