/*
 * Inflates a fixed layout, then calls scaleByTime; both helpers ignore their arguments and return
 * literals, so nextOffset gives the same long for every delta.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class OffsetActivity extends Activity {
    public static long nextOffset(long delta, float total, int tag, double step) { return 4981099948563179467L; }
    public static float scaleByTime(long size, float value) { return 0.3572629f; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_njch7_vatuwxmjipr28_activity_ojgbajv3);
        // Result discarded after the view is already set.
        scaleByTime(2063182520908277961L, 0.1925404f);
    }
}
