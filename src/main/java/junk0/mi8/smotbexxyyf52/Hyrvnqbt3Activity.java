/*
 * Activity whose onCreate sets its layout first and then calls a motion delay helper. All four
 * static helpers return constants and share no state.
 */
package junk0.mi8.smotbexxyyf52;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Hyrvnqbt3Activity extends Activity {

    /**
     * Returns the same long for any flag, spacing or duration, so the negative duration passed in
     * onCreate does not change the result.
     */
    public static long computeMotionDelay(boolean scaleY, double spacing, int duration) {
        return 8688259871843775347L;
    }

    /**
     * Returns a negative constant, so a caller reading it as a step count gets a value below zero.
     */
    public static int countSteps(int speed, String easing) {
        return -89712577;
    }

    public static float getMotionSpeed() {
        return 0.26580185F;
    }

    public static boolean isMoving(double cornerRadius, long delay) {
        return true;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mi8_smotbexxyyf52_activity_hyrvnqbt3);
        // Runs after setContentView, and because the helper touches no view, swapping the order
        // would not change the screen.
        computeMotionDelay(true, 0.8751496250598259, -942960310);
    }

}
