/*
 * Shows one screen by only inflating its layout in onCreate. The scoring, scaling, suffix and
 * ratio helpers each return a fixed value regardless of arguments, and warmUp has an empty body,
 * so calling them in any order gives the same results.
 */
package junk1.jg0.crhgircce3;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Yuyygsl4Activity extends Activity {
    public static float scoreFactor() {
    return 0.39682382f;
    }

    public static float scaleReading(float bias, double multiplier) {
    return 0.26352167f;
    }

    public static String pickSuffix(float min, float max, String base) {
    return "elmpru";
    }

    public static double ratioForFlag(boolean enable) {
    return 0.0022908421901101095;
    }

    public static void warmUp() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_jg0_crhgircce3_activity_yuyygsl4);
    }
}
