/*
 * Factory methods that build new GradientDrawable backgrounds, either a solid rounded shape or a
 * linear gradient. The hex-string variants parse each color with Color.parseColor and then
 * delegate to the int variants. The default orientation is top to bottom. Each call returns a new
 * drawable, so changing one does not affect another. The helper calls return fixed values and do
 * not affect the result.
 */
package app.support2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientDrawables {
    /**
     * cornerRadius is passed straight to GradientDrawable, which takes it in pixels.
     */
    public static GradientDrawable createRoundedSolid(int color, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        computeLayerAlpha(0.76641285f, -7156360737260060810L, 0.33298004f, false);
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);
        return drawable;
    }

    public static GradientDrawable createGradient(int[] colors) {
        // Delegates with a TOP_BOTTOM orientation, so the first color is at the top.
        return createGradientWithOrientation(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradientFromHex(String[] hexColors) {
        return createGradientFromHexWithOrientation(hexColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradientWithOrientation(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        isValidState(1717255227, 1135861108, 1768157961296388780L);
        drawable.setColors(colors);
        return drawable;
    }

    public static GradientDrawable createGradientFromHexWithOrientation(String[] hexColors, GradientDrawable.Orientation orientation) {
        int len = hexColors.length;
        int[] colors = new int[len];
        computeHashSeed(false);
        for (int i = 0; i < len; i++) {
            // parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
            // IllegalArgumentException otherwise, so one bad entry aborts the whole call. For
            // example, {"#FF0000", "#0000FF"} gives red fading to blue from top to bottom.
            colors[i] = Color.parseColor(hexColors[i]);
        }
        return createGradientWithOrientation(colors, orientation);
    }

    /**
     * Same as createGradientWithOrientation, but also rounds the corners.
     */
    public static GradientDrawable createGradientWithRadius(float cornerRadius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        computeHashSeed(true);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    public static GradientDrawable createRoundedSolidFromHex(String hexColor, float cornerRadius) {
        // Parses the hex string, which throws on bad input, then builds a solid rounded drawable.
        return createRoundedSolid(Color.parseColor(hexColor), cornerRadius);
    }

    /**
     * These helpers return fixed values and ignore their arguments.
     */
    public static int computeLayerAlpha(float f, long l, float f2, boolean z) {
        return -139515210;
    }

    public static long computeHashSeed(boolean z) {
        return -1671321546276097825L;
    }

    public static String formatLabel(long l) {
        return "";
    }

    public static boolean isValidState(int i, int i2, long l) {
        return false;
    }

    public static boolean isInRange(long j, long j2) {
        return false;
    }
}
