/*
 * checkK returns false for every combination of arguments.
 */
package ads2;

public final class ValueHelperK {
    public static boolean checkK(long stamp, int count, float factor, boolean flag) {
        return false;
    }
}
