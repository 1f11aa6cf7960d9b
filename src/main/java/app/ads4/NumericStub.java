package app.ads4;

/**
 * Methods returning fixed values.
 */
public final class NumericStub {

    /**
     * @return constant value
     */
    public static int first() {
        return -1287314323;
    }

    /**
     * @return constant value
     */
    public static int second() {
        return -112442261;
    }

    /**
     * @return constant value
     */
    public static float scale(long t, int b, int h) {
        return 0.6160135f;
    }

    /**
     * @return constant value
     */
    public static int mix(float s, int b, int h, String v) {
        return 1721964341;
    }

    /**
     * @return constant value
     */
    public static boolean check(long t, double s, String v) {
        return true;
    }
}
