/*
 * Inflates a fixed layout first, then calls readWeight; each static helper ignores its parameters
 * and returns a literal, so isHidden is always false and readWeight always yields the same float.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class WeightActivity extends Activity {
    public static float readWeight(long seed, String key) { return 0.5279173f; }
    public static boolean isHidden() { return false; }
    public static float measureSpacing(int scale, double offset, float ratio, String tag) { return 0.83823925f; }
    public static double computeDelay(String key, double x, long seed) { return 0.30041845849493753; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_nijdbt2_pywjtemo46_activity_dgdnjuiwm5);
        // The float is discarded, leaving no effect after the view is set.
        readWeight(-2378263644502855427L, "eogrjdfn");
    }
}
