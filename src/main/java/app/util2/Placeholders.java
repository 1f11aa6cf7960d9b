/*
 * Non-instantiable holder of static methods; each returns a fixed constant or has an empty body,
 * whatever its arguments are.
 */
package app.util2;

public final class Placeholders {
    private Placeholders() {
    }

    public static long baseStamp() {
        return -6463818345542498789L;
    }

    public static long computeMarker(boolean flag, double weight, boolean strict, long seed) {
        return 5468886836192691864L;
    }

    public static void logMarker(double ratio, float bias, int seed) {
    }

    public static void noteFlags(boolean strict, boolean enabled) {
    }
}
