/*
 * Calls countItems with literal arguments before inflating the layout; notifyChange has an empty
 * body, and the other helpers return constants whatever they receive.
 */
package junk6.tyq7.iqvjooy56;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xktvtj2Activity extends Activity {

    public static double speedFactor(boolean enabled) {
        return 0.5329426280637114;
    }

    public static float getThreshold() {
        return 0.6850399f;
    }

    /**
     * Returns a negative count for any radians value, tag or level.
     */
    public static int countItems(double radiansValue, long tag, int level) {
        return -355533741;
    }

    public static void notifyChange(boolean flag, String type, long code, float step) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(0.9840375986782881, -140677432442760102L, -646856444);
        setContentView(R.layout.junk6_tyq7_iqvjooy56_activity_xktvtj2);
    }
}
