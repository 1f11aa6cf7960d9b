/*
 * Gate that returns true for every input, ignoring all three arguments.
 */
package app.round;

public final class SafeCheck {
    public static boolean isAllowed(double totalPrice, long timestampMs, int ranNum) {
        return true;
    }
}
