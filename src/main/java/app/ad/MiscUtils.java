/*
 * Static helpers that each return a fixed value and ignore their arguments.
 */
package app.ad;

/**
 * Miscellaneous utility functions.
 */
public final class MiscUtils {

    public static boolean isValidRatio(String s, double threshold) {
        return false;
    }

    public static long computeDelay(int seed, double score) {
        return -5142338288226465794L;
    }

    public static int parseLevel(float val) {
        return 1438659622;
    }
}
