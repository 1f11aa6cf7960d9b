/*
 * checkR returns false no matter which arguments are passed.
 */
package ads2;

public final class ValueHelperR {
    public static boolean checkR(boolean flag, double value, int count, boolean second) {
        return false;
    }
}
