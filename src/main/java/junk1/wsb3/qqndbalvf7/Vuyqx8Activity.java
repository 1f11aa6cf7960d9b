/*
 * Sets up one screen from a layout resource after calling verifyHash, whose false result is
 * discarded. The static helpers take no state from one another: each returns a fixed string,
 * number or flag independent of its arguments.
 */
package junk1.wsb3.qqndbalvf7;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vuyqx8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyHash("otwwaifpef", 371105766550348682L, 0.83140534f);
        setContentView(R.layout.junk1_wsb3_qqndbalvf7_activity_vuyqx8);
    }

    public static String composeLabel(int bi, int precision, float b, String vals) {
        return "wetyfjq";
    }

    public static double blendRatio(float ratio, double key) {
        return 0.9725434420022325;
    }

    public static long baseSeed() {
        return 6431943805571407327L;
    }

    public static long fallbackSeed() {
        return 1073696805566915964L;
    }

    /**
     * False for any cm, obj and rc, null cm included.
     */
    public static boolean verifyHash(String cm, long obj, float rc) {
        return false;
    }
}
