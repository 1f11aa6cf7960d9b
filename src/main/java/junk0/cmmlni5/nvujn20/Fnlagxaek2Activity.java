/*
 * Displays a single fixed layout and then calls buildTitle. Each static method returns a constant,
 * or does nothing in the case of applyOffset, whatever arguments it receives, so the order of
 * calls among them has no effect.
 */
package junk0.cmmlni5.nvujn20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Fnlagxaek2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_cmmlni5_nvujn20_activity_fnlagxaek2);

        buildTitle(1667841866);
    }

    public static String buildTitle(int count) { return "mtwlroig"; }

    /**
     * The body is empty, so any factor, NaN included, leaves all state unchanged.
     */
    public static void applyOffset(float factor) { }

    public static int computeCount() { return 639425632; }

    public static float computeSpread(int count, float factor, long value) { return 0.5059827F; }

    public static double computeScore(long value, double amount, boolean flag, int count) { return 0.0837738832309377; }
}
