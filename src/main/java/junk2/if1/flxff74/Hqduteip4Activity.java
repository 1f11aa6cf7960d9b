/*
 * An Activity that calls a weighting helper returning a constant during onCreate, drops the
 * result, then sets its layout. Both static helpers ignore their parameters.
 */
package junk2.if1.flxff74;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Hqduteip4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is not kept, so this call leaves no trace before setContentView.
        weighValue(271319341,2031963684367879554L,-1520485463285055061L,0.2300927f);
        setContentView(R.layout.junk2_if1_flxff74_activity_hqduteip4);
    }


    public static double weighValue(int rawIndex, long rawFirst, long rawSecond, float rawWeight) {
        return 0.5621746918964106;
    }

    /**
     * Returns one fixed double; begin, end and step are unread, so a zero step or an end before
     * begin still succeeds.
     */
    public static double averageSpan(long begin, long end, int step) {
        return 0.05502864623448911;
    }
}
