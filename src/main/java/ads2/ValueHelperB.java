/*
 * Static methods with no state, each returning a constant regardless of its arguments.
 */
package ads2;

public final class ValueHelperB {
    /**
     * Returns true on every call.
     */
    public static boolean flagB() {
        return true;
    }

    public static long valueB(double amount, long count, String label) {
        return 8718463574514737470L;
    }

    public static int countB(double ratio, int first, int second, long stamp) {
        return -399739655;
    }

    public static float ratioB(boolean enabled) {
        return 0.7497839f;
    }

    public static String tagB() {
        // Returns the same fixed tag each time.
        return "ermgo";
    }
}
