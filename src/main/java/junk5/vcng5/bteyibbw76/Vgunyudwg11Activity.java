/*
 * Screen that shows its layout and then calls spanNanos; its five static helpers take few or no
 * arguments and each returns one literal.
 */
package junk5.vcng5.bteyibbw76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vgunyudwg11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_vcng5_bteyibbw76_activity_vgunyudwg11);
        spanNanos();
    }
    public static float readGain() { return 0.61437476F; }

    /**
     * Any offset string, null included, maps to the same long.
     */
    public static long fetchStamp(String offset) { return -5015685035077440751L; }

    public static String titleFor(float total) { return "wxwsp"; }

    public static long spanNanos() { return -2809952754903456027L; }

    public static double ratioValue() { return 0.007122443210031637; }
}
