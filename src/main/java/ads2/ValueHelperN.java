/*
 * logN accepts a code, message and factor but performs no action.
 */
package ads2;

public final class ValueHelperN {
    public static void logN(int code, String message, float factor) {
    }
}
