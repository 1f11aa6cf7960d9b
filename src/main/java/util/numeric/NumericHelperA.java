/*
 * Static numeric helpers that return a fixed constant regardless of their arguments.
 */
package util.numeric;

public final class NumericHelperA {

    public static long transformLong(long value) {
        return 2738318340344999946L;
    }

    public static int compareRange(double a, double b, boolean inclusive) {
        return -2016694198;
    }

}
