/*
 * Inflates its layout, then calls computeAlpha. The static helpers return constants, or do nothing
 * for applyPadding, so no call depends on or changes any state.
 */
package junk0.cmmlni5.nvujn20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Spvkfcxem3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_cmmlni5_nvujn20_activity_spvkfcxem3);

        computeAlpha();
    }

    public static float computeAlpha() { return 0.01048702F; }

    public static void applyPadding(int count) { }

    /**
     * Returns false even when both longs are equal.
     */
    public static boolean isActive(long value, long otherValue) { return false; }

    public static float computeMargin(boolean flag) { return 0.456379F; }
}
