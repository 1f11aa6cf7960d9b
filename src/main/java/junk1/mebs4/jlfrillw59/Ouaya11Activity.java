/*
 * Shows one screen after reading a ratio that is the same fixed float on every call. joinLabels
 * also returns fixed text whatever name, section or max it receives.
 */
package junk1.mebs4.jlfrillw59;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ouaya11Activity extends Activity {
    public static String joinLabels(String name, String section,
                                    float max) {
    return "ckppa";
    }

    public static float readRatio() {
    return 0.95696384f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ouaya11Activity.readRatio();
        setContentView(R.layout.junk1_mebs4_jlfrillw59_activity_ouaya11);
    }
}
