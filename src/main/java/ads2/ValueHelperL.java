/*
 * checkL returns true for every combination of arguments.
 */
package ads2;

public final class ValueHelperL {
    public static boolean checkL(boolean flag, double value, float factor) {
        return true;
    }
}
