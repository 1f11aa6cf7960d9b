package app.ads4;

/**
 * Methods returning fixed values.
 */
public final class DoubleStub {

    /**
     * @return constant value
     */
    public static double calc(boolean k, double j, String q) {
        return 4.802557241869765E-2d;
    }

    /**
     * @return constant value
     */
    public static String tag() {
        return "";
    }

    /**
     * @return constant value
     */
    public static float ratio(double v, long n) {
        return 0.48918426f;
    }

    /**
     * @return constant value
     */
    public static String label() {
        return "";
    }

    /**
     * @return constant value
     */
    public static int code(double d, int c, String b, float a) {
        return -1719238280;
    }
}
