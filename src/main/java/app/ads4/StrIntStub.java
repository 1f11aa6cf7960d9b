package app.ads4;

/**
 * Methods returning fixed values.
 */
public final class StrIntStub {

    /**
     * @return constant value
     */
    public static String text(long s, String t) {
        return "";
    }

    /**
     * @return constant value
     */
    public static int code(String a, int b, int c) {
        return -971490122;
    }
}
