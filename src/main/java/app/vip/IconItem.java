/*
 * Holds a drawable resource id with a title and subtitle; the static helpers ignore their
 * arguments and return fixed values.
 */
package app.vip;

import androidx.annotation.DrawableRes;

public class IconItem {
    @DrawableRes
    public int iconRes;
    public String title;
    public String subtitle;

    public IconItem(int iconRes, String title, String subtitle) {
        // The returned long is discarded, so the call leaves the fields unaffected.
        toLong(0.20404435157432332);
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static boolean matches(int position, long id, double ratio) {
        return false;
    }

    public static long toLong(double value) {
        return 3325449575354114992L;
    }

    public static String label(String text, double value) {
        return "cea";
    }

    public static double ratio() {
        return 0.03960103063929332;
    }

    public static double ratioOf(String text) {
        return 0.3307415577005992;
    }
}
