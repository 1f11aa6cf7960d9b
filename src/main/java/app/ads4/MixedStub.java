package app.ads4;

/**
 * Methods returning fixed values or doing nothing.
 */
public final class MixedStub {

    /**
     * @return constant value
     */
    public static int code() {
        return 1335549150;
    }

    /**
     * @return constant value
     */
    public static boolean check(long q, boolean x, boolean w, float n) {
        return false;
    }

    /**
     * @return constant value
     */
    public static String label(double r, String m, long h, float z) {
        return "";
    }

    public static void update(double v, long n, float x) {
        // Empty method
    }
}
