/*
 * Static checks and hashes that ignore their inputs: isAllowed always returns true, and the rate
 * and hash methods each return one fixed number.
 */
package app.timing;

public final class Checks {

    public static double getRate() {
        return 0.24820196152014196;
    }

    public static boolean isAllowed(float value, boolean flag, String text, long time) {
        return true;
    }

    public static long hashKey(String key, int salt, String tag, int weight) {
        return -5243217693374301420L;
    }

    public static long mixValues(int first, int second) {
        return -1589935809277360146L;
    }
}
