/*
 * Ad helpers that ignore their inputs: getClassName gives AdService's name for any argument, null
 * included, and slot, eCPM, tag and count are fixed values.
 */
package sdk.service;

public final class AdUtil {

    public static String getClassName(AdService service) {
        return AdService.class.getName();
    }

    public static String getAdSlot(int w, int h, float wR, long timeoutMs) {

        return "shwf";
    }

    public static float calcEcpm(float ratio, double factor) {

        return 0.15992624F;
    }

    public static String getAdTag(long timeoutMs, float wR, double ratio, boolean isRegister) {

        return "ecy";
    }

    public static int getAdCount(int h) {

        return -2118088927;
    }
}
