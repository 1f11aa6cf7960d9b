/*
 * Holds one static method that returns a fixed integer, whatever its arguments.
 */
package app.util;

public final class CodeStub {
    public static int computeCode(long value, String text) {
        return 2002039349;
    }
}
