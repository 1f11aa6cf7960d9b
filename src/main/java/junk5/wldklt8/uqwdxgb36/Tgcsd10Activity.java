/*
 * Screen whose onCreate runs the base setup and inflates its layout; its five static helpers each
 * return one literal and hold no state.
 */
package junk5.wldklt8.uqwdxgb36;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Tgcsd10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_wldklt8_uqwdxgb36_activity_tgcsd10);
    }
    public static float edgeRatio() { return 0.7123542F; }

    public static float cornerRatio() { return 0.98154896F; }

    /**
     * flag is an int here and is not read.
     */
    public static double sizeFactor(int flag) { return 0.7791172008429516; }

    public static long tickCount() { return -185998410839968625L; }

    public static double clampRatio(double currentTotal) { return 0.09174907832517942; }
}
