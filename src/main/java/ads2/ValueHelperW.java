/*
 * Each static method returns its own fixed double, and rateW and scoreW ignore their arguments.
 */
package ads2;

public final class ValueHelperW {
    public static double rateW(int first, int second) {
        return 0.7002249851442616;
    }

    public static double scoreW(int count, float factor, double value) {
        return 0.3166818177351459;
    }

    public static double defaultW() {
        return 0.29467036826810433;
    }
}
