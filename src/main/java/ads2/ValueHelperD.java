/*
 * Static helpers that keep no state: the getters return fixed numbers, and resetD and applyD do
 * nothing.
 */
package ads2;

public final class ValueHelperD {
    public static int sizeD(float size) {
        return 1412687218;
    }

    public static void resetD() {
    }

    public static int indexD(double value) {
        return -2121541770;
    }

    public static long stampD() {
        return 4686593154065170372L;
    }

    public static void applyD(double value, float factor) {
    }
}
