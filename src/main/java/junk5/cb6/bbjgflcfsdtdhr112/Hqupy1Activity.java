/*
 * Calls alignPanel, which has an empty body, and then inflates the layout. gaugeLevel and
 * stretchRatio read none of their parameters and return fixed values, so calls with different
 * arguments always give the same float and double.
 */
package junk5.cb6.bbjgflcfsdtdhr112;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Hqupy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        alignPanel(-1110598654, 0.5388845715883336, -722942278);

        setContentView(R.layout.junk5_cb6_bbjgflcfsdtdhr112_activity_hqupy1);
    }

    public static float gaugeLevel(String text, float typo, long sourceName)
    {
        return 0.89392823F;
    }

    public static void alignPanel(int chunkTimestamp, double value, int sentryTrace)
    {
    }

    public static double stretchRatio(float typo, float srcAssetPath, int chunkTimestamp, float chunkName)
    {
        return 0.35868941430374124;
    }

}
