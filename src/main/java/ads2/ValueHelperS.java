/*
 * rateS and labelS return fixed values for any inputs, and resetS does nothing.
 */
package ads2;

public final class ValueHelperS {
    public static long rateS(boolean flag, long stamp, int count, float factor) {
        return -3502711581850252123L;
    }

    public static float labelS(boolean flag, String key, int count, String label) {
        return 0.983165f;
    }

    public static void resetS(float factor) {
    }
}
