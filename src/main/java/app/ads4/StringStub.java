package app.ads4;

/**
 * Methods returning fixed values.
 */
public final class StringStub {

    /**
     * @return constant value
     */
    public static String value() {
        return "";
    }
}
