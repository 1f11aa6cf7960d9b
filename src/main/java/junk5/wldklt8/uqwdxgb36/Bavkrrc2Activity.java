/*
 * Screen that calls scoreBand with a double and a flag, then sets its layout; scoreBand returns
 * one negative int for all inputs.
 */
package junk5.wldklt8.uqwdxgb36;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Bavkrrc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreBand(0.5705512735982807, true);
        setContentView(R.layout.junk5_wldklt8_uqwdxgb36_activity_bavkrrc2);
    }
    public static int scoreBand(double index, boolean flag) { return -20908764; }
}
