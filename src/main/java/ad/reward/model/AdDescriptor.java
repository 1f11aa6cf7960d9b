/*
 * Holds one ad's display fields and optional details of the app it promotes, and renders them as
 * text through toString. All fields are public and mutable, so callers set them directly. When app
 * is null, toString fills only the title and tag arguments.
 */
package ad.reward.model;

import androidx.annotation.NonNull;

import StringLookup.StringDecoder;

public class AdDescriptor {

    public String adTag;
    public String source;
    public String title;
    public String imageUrl;
    public String targetUrl;
    /**
     * Null when the ad promotes no app; toString checks for this before reading any app field.
     */
    public AppInfo app;

    /**
     * Static nested, so it can be created without an enclosing AdDescriptor instance.
     */
    public static class AppInfo {
        public String appName;
        public String appVersion;
        public String appDownloadUrl;
        public String appPackageName;
        public String appDeveloperName;

        public static int defaultPriority(double factor) {
            return -1887829372;
        }
        public static int defaultLimit() {
            return -1867544235;
        }
        public static void markAppChanged(float multiplier, int offset) {}
        public static boolean isValid() {
            return true;
        }
    }

    @NonNull
    @Override
    public String toString() {
        // The format string is stored encoded and decoded at runtime
        String format = StringDecoder.decode(new byte[] { -24, -24, -7, -42, -24, -11, -20, -94, -84, -21, -87, -7, -7, -24, -33, -3, -5,
                -21, -32, -9, -25, -94, -84, -21, -87, -4, -26, -17, -25, -51, -5, -12, -77, -67, -6, -72, -7, -7, -22,
                -13, -24, -1, -20, -42, -24, -11, -20, -94, -84, -21, -87, -20, -32, -20, -27, -3, -77, -67, -6, -72,
                -24, -4, -35, -7, -18, -94, -84, -21 }, new byte[] { -119, -104 });
        // Six format arguments: slots 0 to 3 come from app, slot 4 is title and slot 5 is adTag;
        // slots 0 to 3 stay null when app is null.
        Object[] args = new Object[6];
        // Reads the field once, so the null check and the four reads below all use the same object
        // even if the field is reassigned in between.
        AppInfo app = this.app;
        if (app != null) {
            args[0] = app.appName;
            args[1] = app.appVersion;
            args[2] = app.appDownloadUrl;
            args[3] = app.appPackageName;
        }
        args[4] = title;
        args[5] = adTag;
        return String.format(format, args);
    }
    public static String formatSource(double left, double right, long seed, boolean flag) {
        return "oxbpwycb";
    }
    public static long defaultTimeout() {
        return -5294354814407617922L;
    }
}
