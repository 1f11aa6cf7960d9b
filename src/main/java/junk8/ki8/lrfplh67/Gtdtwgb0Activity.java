/*
 * Android screen that calls applyFilter and then sets its layout. applyFilter has an empty body,
 * while readGain and scoreBrightness return literals, and scoreBrightness reads none of effect,
 * span, generation or illumination.
 */
package junk8.ki8.lrfplh67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gtdtwgb0Activity extends Activity {

    public static float readGain() {
        float gain = 0.05461377f;
        return gain;
    }

    /**
     * Its four arguments are accepted but not read.
     */
    public static void applyFilter(float strength, long offset, double gain, double tone) {
    }

    public static float scoreBrightness(String effect, boolean span, long generation, float illumination) {
        float brightness = 0.7708942f;
        return brightness;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFilter(0.8303874f, 3941568097687149486L, 0.6945534397609515, 0.12671462526556143);
        setContentView(R.layout.junk8_ki8_lrfplh67_activity_gtdtwgb0);
    }

}
