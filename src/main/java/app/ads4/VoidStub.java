package app.ads4;

/**
 * Methods returning fixed values or doing nothing.
 */
public final class VoidStub {

    public static void log(String v, int n) {
        // Empty method
    }

    /**
     * @return constant value
     */
    public static String text() {
        return "";
    }

    public static void toggle(boolean f) {
        // Empty method
    }

    public static void apply(boolean g) {
        // Empty method
    }
}
