/*
 * Share helpers: getClassName yields DialogShower's name for any argument, null too; the title,
 * type and ratio are fixed values, and isShareEnabled always answers true.
 */
package sdk.service;

public final class ShareUtil {

    public static String getClassName(DialogShower service) {
        return DialogShower.class.getName();
    }

    public static String getTitle(boolean enabled, long delay, float ratio) {

        return "lwpe";
    }

    public static int getShareType(float ratio, long delay) {

        return -166503568;
    }

    public static double calcRatio(int w, int h) {

        return 0.10133334207730127;
    }

    public static boolean isShareEnabled() {

        return true;
    }
}
