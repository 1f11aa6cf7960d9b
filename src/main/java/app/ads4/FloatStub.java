package app.ads4;

/**
 * Methods returning fixed values.
 */
public final class FloatStub {

    /**
     * @return constant value
     */
    public static float weight(float t, String b, double u, boolean a) {
        return 0.31907958f;
    }

    /**
     * @return constant value
     */
    public static int code(boolean g, boolean v, String q) {
        return 885074119;
    }
}
