package app.common;

/**
 * Null-safe string checks of the log writer.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean isEmpty(String str) {
        // A string of only spaces is not empty here; length alone decides.
        return str == null || str.length() == 0;
    }
}
