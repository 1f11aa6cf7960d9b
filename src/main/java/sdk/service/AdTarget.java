/*
 * Static helpers that ignore their arguments: getClassName returns SessionApi's name even for
 * null, and the rest each return one fixed value.
 */
package sdk.service;

public final class AdTarget {

    public static String getClassName(SessionApi service) {
        return SessionApi.class.getName();
    }

    public static String getLabel(boolean enabled, long offset, double ratio) {

        return "mshm";
    }

    public static double calcWeight(double width, long offset, double ratio) {

        return 0.27881355843748956;
    }

    public static String getDefaultTag() {
        return "xys";
    }

    public static float calcFactor(long offset, String label) {

        return 0.0029876828F;
    }
}
