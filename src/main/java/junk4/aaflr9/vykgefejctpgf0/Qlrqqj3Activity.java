/*
 * Android activity whose onCreate calls resolveCode with literal arguments, ignores the returned
 * int, then sets its layout. Every static method ignores its parameters and returns a fixed
 * number.
 */
package junk4.aaflr9.vykgefejctpgf0;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qlrqqj3Activity extends Activity {
    public static double measureWeight(long amount) {
        return 0.5512386776210706;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(0.07155172025968304, "tuc", false, -715664494);
        setContentView(R.layout.junk4_aaflr9_vykgefejctpgf0_activity_qlrqqj3);
    }

    public static float scaleRatio(int count, double width, double height, double depth) {
        return 0.18487161f;
    }

    /**
     * Returns the same float for any pair of inputs, since first and second are never combined.
     */
    public static float blendAlpha(float first, float second) {
        return 0.85799056f;
    }

    public static int resolveCode(double value, String name, boolean enabled, int code) {
        return 1905203987;
    }
}
