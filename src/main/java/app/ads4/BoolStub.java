package app.ads4;

/**
 * Methods returning fixed values.
 */
public final class BoolStub {

    /**
     * @return constant value
     */
    public static float weight() {
        return 0.89325315f;
    }

    /**
     * @return constant value
     */
    public static boolean check(String m) {
        return true;
    }
}
