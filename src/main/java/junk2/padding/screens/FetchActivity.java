/*
 * Sets a fixed layout and then calls fetchCount; recordFetch has an empty body and the other
 * helpers return literal constants without reading their arguments.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class FetchActivity extends Activity {
    public static double getYieldRate() { return 0.00835365823126033; }
    public static void recordFetch(long depth, String threshold, double note) { }
    public static int fetchCount(double value, boolean title, float scale, boolean length) { return 980034833; }
    public static float fetchRatio(double target, String width, boolean iterations) { return 0.21438497f; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_njch7_vatuwxmjipr28_activity_yfeboofae7);
        // The int result is dropped, so this call has no observable effect.
        fetchCount(0.5184929512479244, false, 0.550652f, true);
    }
}
