/*
 * Three static methods that ignore any argument and return fixed numeric constants.
 */
package app.jsbridge;

public final class NumberFunctions {
    public static int placeholderIntB(double value) { return -732364685; }
    public static float placeholderFloatB(float value) { return 0.016613483f; }
    public static double placeholderDoubleD() { return 0.1824996750324246; }
}
