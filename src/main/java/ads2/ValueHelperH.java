/*
 * Static methods returning constants: rateH and limitH give fixed doubles and keyH a fixed long,
 * whatever the arguments.
 */
package ads2;

public final class ValueHelperH {
    public static double rateH(double first, double second, String label, float factor) {
        return 0.8480872476144738;
    }

    public static double limitH(float factor, String label) {
        return 0.8118989135799286;
    }

    public static long keyH(boolean first, boolean second) {
        return 9206173309983230422L;
    }
}
