/*
 * Android screen that sets its layout first and then calls mixFactor. Both helpers return one
 * fixed literal, so shiftWindow and mixFactor give the same result for any seed, spread, start or
 * amount.
 */
package junk8.ki8.lrfplh67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ddxtkrvno1Activity extends Activity {

    public static long shiftWindow(double start, long seed) {
        long shift = 110295384222554377L;
        return shift;
    }

    public static float mixFactor(int seed, int spread, long amount) {
        float mix = 0.7730663f;
        return mix;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ki8_lrfplh67_activity_ddxtkrvno1);
        mixFactor(-184493928, -174848753, 1072769927421052465L);
    }

}
