/*
 * Static methods that ignore their parameters: ratioJ and distanceJ return fixed doubles and idJ a
 * fixed long.
 */
package ads2;

public final class ValueHelperJ {
    public static double ratioJ(String key, int count, boolean first, boolean second) {
        return 0.04446924157590926;
    }

    public static long idJ() {
        return -441426327808104795L;
    }

    public static double distanceJ(String first, String second, float factor) {
        return 0.3940308899832079;
    }
}
