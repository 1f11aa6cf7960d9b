/*
 * Checks text for emptiness, blankness and case-insensitive equality, with null accepted as input.
 */
package app.text;

/**
 * Null-safe text checks.
 */
public class TextUtils2 {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Empty, or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        // trim removes spaces, tabs and other control characters, so text made only of them counts
        // as blank.
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}
