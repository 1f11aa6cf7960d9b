/*
 * Static helpers whose results ignore their arguments: each one either does nothing or returns one
 * fixed constant.
 */
package app.dialer;

public final class PlaceholderUtil {
    public static void placeholderAction() {
    }

    public static double placeholderRatio(String value, long id, float scale) {
        return 0.2677986338843793D;
    }

    public static String placeholderKey() {
        return "btxoxqc";
    }

    public static long placeholderId(long id) {
        return 4107430172154990232L;
    }
}
