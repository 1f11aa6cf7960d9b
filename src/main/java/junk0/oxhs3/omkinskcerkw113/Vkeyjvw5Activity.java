/*
 * Activity that passes a literal level to clampLevel before inflating its layout; each static
 * helper either returns a constant or does nothing.
 */
package junk0.oxhs3.omkinskcerkw113;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vkeyjvw5Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Vkeyjvw5Activity.clampLevel(0.23279977f);

        setContentView(R.layout.junk0_oxhs3_omkinskcerkw113_activity_vkeyjvw5);
    }

    public static double sampleRate(long interval, boolean stereo) {

        return 0.7711536338440466;
    }


    public static void applyDelay(double delay) {}


    /**
     * The level argument is never read; the result is the same literal for every input.
     */
    public static float clampLevel(float level) {

        return 0.16665792f;
    }


    public static float adjustGain(float gain, boolean boost) {

        return 0.8863624f;
    }

}
