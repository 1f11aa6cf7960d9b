/*
 * Answers the TextLookup cutout queries for an Activity by handing both to AdLauncher window
 * helpers. The other static helpers return fixed values and ignore their arguments.
 */
package app.activity.util;

import android.app.Activity;

import cutout.TextLookup;

import ads.AdLauncher;

public class ActivityChecker implements TextLookup {
    /**
     * The cutout height is the window bottom that AdLauncher reports, and the cutout flag is its
     * fullscreen check.
     */
    @Override
    public int cutoutHeight(Activity activity) {
        return AdLauncher.getWindowBottom(activity);
    }

    @Override
    public boolean isCutout(Activity activity) {
        return AdLauncher.isWindowFullscreen(activity);
    }

    public static String formatFloat(float value) {
        return "";
    }

    public static int computeChecksum(int value, float ratio) {
        return -1280342767;
    }

    public static boolean isValidRatio(double ratio) {
        return false;
    }

    public static double calculateScore(long first, long second, int level, String label) {
        return 0.6341008989365546;
    }
}
