/*
 * Holds two static helpers that return fixed values and ignore their arguments.
 */
package app.support2;

public class skip {
    public static float constantRatio() {
        return 0.6890262F;
    }

    public static String emptyTextAlt(double value, String text, boolean flag, String another) {
        return "";
    }
}
