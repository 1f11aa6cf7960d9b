/*
 * Calls scaleToCount before inflating a fixed layout; all five static helpers disregard their
 * arguments and return constants, including negative values from scaleToCount and getMaxRetries.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class LookupActivity extends Activity {
    public static long lookupOffset(String tag, long base) { return -8044628273508287808L; }
    public static boolean isEnabled() { return true; }
    public static long hashIndex(int index) { return 7329978752780735648L; }
    public static int scaleToCount(double weight) { return -1352047804; }
    public static int getMaxRetries() { return -1272859636; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result discarded; scaleToCount returns the same negative int for any weight.
        scaleToCount(0.056264476338789726);
        setContentView(R.layout.junk2_nijdbt2_pywjtemo46_activity_dataujidv0);
    }
}
