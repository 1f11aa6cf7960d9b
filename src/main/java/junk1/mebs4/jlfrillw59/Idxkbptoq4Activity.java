/*
 * Shows one screen. onCreate asks for a label with flush on and a small multiplier, then inflates
 * the layout. The label, blend and weight helpers each return one fixed value for every input,
 * including NaN or negative numbers.
 */
package junk1.mebs4.jlfrillw59;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Idxkbptoq4Activity extends Activity {
    public static float blendValues(float min, double sample, double factor,
                                    float bias) {
    return 0.1935535f;
    }

    public static String labelFor(boolean flush, float multiplier) {
    return "vxltit";
    }

    public static double weightOf(int offset) {
    return 0.8737774141624013;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Idxkbptoq4Activity.labelFor(true,0.14482558f);
        setContentView(R.layout.junk1_mebs4_jlfrillw59_activity_idxkbptoq4);
    }
}
