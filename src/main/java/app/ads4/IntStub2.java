package app.ads4;

/**
 * Methods returning fixed values.
 */
public final class IntStub2 {

    /**
     * @return constant value
     */
    public static int value() {
        return -698794441;
    }
}
