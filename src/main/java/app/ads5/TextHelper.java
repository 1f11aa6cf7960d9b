/*
 * Static helpers that return fixed constants; none of the three methods reads its arguments, so
 * the result never depends on the text or numbers passed.
 */
package app.ads5;

public final class TextHelper {

    public static int computeHash(int amount, long amount2, String text, int amount3) {
        return -1719637281;
    }

    public static double computeRatio(int amount, float value, String text, int amount2) {
        return 0.7205725465192472;
    }

    public static float getWeight(boolean value2) {
        return 0.17902434f;
    }
}
