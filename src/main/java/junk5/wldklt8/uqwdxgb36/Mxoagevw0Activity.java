/*
 * Screen that calls choosePriority with a double, a float and a string before setting its layout;
 * speedRate and choosePriority return constants, and flushQueue has an empty body.
 */
package junk5.wldklt8.uqwdxgb36;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mxoagevw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        choosePriority(0.6063823675296199, 0.68469495F, "uuksqaoht");
        setContentView(R.layout.junk5_wldklt8_uqwdxgb36_activity_mxoagevw0);
    }
    public static float speedRate(long currentOffset) { return 0.64690274F; }

    public static int choosePriority(double currentDelta, float index, String chunk) { return -1232111218; }

    /**
     * Holds no queue, so repeated calls change nothing.
     */
    public static void flushQueue(int baseCount, float index) { }
}
