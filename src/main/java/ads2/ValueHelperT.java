/*
 * scoreT returns the same fixed long for every set of arguments.
 */
package ads2;

public final class ValueHelperT {
    public static long scoreT(int count, long stamp, boolean flag, double value) {
        return 1350879255128472203L;
    }
}
