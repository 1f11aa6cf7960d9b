/*
 * Activity that builds a palette name in onCreate and then sets its layout. The palette helpers
 * share no state: applyPalette does nothing and the rest return constants that do not depend on
 * their arguments.
 */
package junk0.of9.iuvstfxsrsqrny68;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Byapkeb4Activity extends Activity {

    public static void applyPalette(long paddingEnd, int top) {
    }

    /**
     * The duration String is never read, so a null value is accepted.
     */
    public static long computePaletteIndex(String duration) {
        return -8073058883377472925L;
    }

    public static String buildPaletteName(float translationZ, double rotationX, int depth, long floatValue) {
        return "ysr";
    }

    /**
     * Always reports the palette as locked.
     */
    public static boolean isPaletteLocked() {
        return true;
    }

    public static int countPaletteColors(long end, long cycleDuration) {
        return 1319343064;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The name is built and then discarded.
        buildPaletteName(0.44043946F, 0.6795906040708372, -161833349, 2570422142783130027L);
        setContentView(R.layout.junk0_of9_iuvstfxsrsqrny68_activity_byapkeb4);
    }

}
