/*
 * toggleG returns a fixed long, and checkG returns true for any value.
 */
package ads2;

public final class ValueHelperG {
    public static long toggleG(long stamp) {
        return -8153458185446107075L;
    }

    public static boolean checkG(double value) {
        return true;
    }
}
