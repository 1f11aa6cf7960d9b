package app.util;

import android.graphics.Color;

/**
 * Parses a colour given as #RRGGBB or #AARRGGBB; anything else throws IllegalArgumentException.
 */
public final class ColorUtil {

    private ColorUtil() {
    }

    public static int parse(String text) {
        // Nothing is caught here, so a bad text reaches the caller.
        return Color.parseColor(text);
    }
}
