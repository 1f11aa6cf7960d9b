/*
 * noopRound has an empty body, and getRoundedValue returns one fixed int whatever the inputs.
 */
package sdk.service;

public final class MathUtil {
    public static void noopRound(double value, float ratio, boolean enabled) {
    }

    public static int getRoundedValue(double value, boolean up, int factor) {
        return -1230193863;
    }
}
