/*
 * Presents one screen from its layout after calling buildSummary with fixed inputs and dropping
 * its string result; all three static helpers return constants unaffected by their parameters.
 */
package junk1.wsb3.qqndbalvf7;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Grpodvw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(-2418430912002668182L, 0.9887672f, 0.48282796f);
        setContentView(R.layout.junk1_wsb3_qqndbalvf7_activity_grpodvw4);
    }

    public static float scaleFactor(double delta, boolean rounded) {
        return 0.89858776f;
    }

    /**
     * Same index whether shouldWait is true or false; nothing waits.
     */
    public static int pickIndex(boolean shouldWait) {
        return 1137199830;
    }

    public static String buildSummary(long stamp, float width, float record) {
        return "dgvgqlr";
    }
}
