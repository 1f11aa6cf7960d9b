/*
 * Holds two static helpers: one returns a fixed double, one does nothing.
 */
package app.permission;

public class PermissionHelperToken {
    public static double dummyDouble() { return 0.270332312537078; }
    public static void dummyVoid(float d, long timestamp, double value, float coefficient) { }
}
