package app.ads4;

/**
 * Methods returning fixed values.
 */
public final class IntStub {

    /**
     * @return constant value
     */
    public static int value() {
        return 919861207;
    }
}
