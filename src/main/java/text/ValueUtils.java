package text;

/**
 * Attribute values of a dynamic layout.
 */
public final class ValueUtils {

    private ValueUtils() {
    }

    /**
     * Whether the value is an expression of the bound data, written "${...}".
     */
    public static boolean isExpression(String value) {
        // There must be at least one character inside: "${}" has length 3 and is not an
        // expression, while "${a}" is.
        return value != null && value.length() > 3 && value.startsWith("${") && value.endsWith("}");
    }
}
