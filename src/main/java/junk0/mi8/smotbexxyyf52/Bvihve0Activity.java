/*
 * Activity whose onCreate calls a label helper and then sets its layout. The other static methods
 * either return fixed values or do nothing, none reads its parameters, and they share no state.
 */
package junk0.mi8.smotbexxyyf52;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Bvihve0Activity extends Activity {

    /**
     * The body is empty, so any arguments, including a null String, change nothing.
     */
    public static void applyColor(String clipMode, boolean fontVisible, int depth) {
    }

    /**
     * Gives the same String literal for every combination of arguments.
     */
    public static String buildColorLabel(int scale, float index, float alpha, boolean loaded) {
        return "ufcnjrcdn";
    }

    public static long computeTint(double posY, String paddingEnd, int text, float speedY) {
        return 714723837116860368L;
    }

    public static double getHueAngle() {
        return 0.7430592603127063;
    }

    public static double getSaturation() {
        return 0.11636645438141968;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is dropped, so only setContentView shapes the screen.
        buildColorLabel(-808443471, 0.83990175F, 0.8701864F, true);
        setContentView(R.layout.junk0_mi8_smotbexxyyf52_activity_bvihve0);
    }

}
