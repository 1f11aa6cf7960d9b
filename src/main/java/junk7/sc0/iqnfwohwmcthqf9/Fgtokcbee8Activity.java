/*
 * onCreate calls runDelay, which has an empty body and so returns at once without pausing, then
 * inflates its layout. encodeTag and scoreText return fixed values whatever is passed to them.
 */
package junk7.sc0.iqnfwohwmcthqf9;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Fgtokcbee8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runDelay();
        setContentView(R.layout.junk7_sc0_iqnfwohwmcthqf9_activity_fgtokcbee8);
    }
    public static String encodeTag(String taskScope, long wrapperException) {
        return "qgynfht";
    }
    public static float scoreText(String editException, float coordinateLong) {
        return 0.03690201f;
    }
    public static void runDelay() {
    }
}
