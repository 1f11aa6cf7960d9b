/*
 * Shows a single fixed layout; onCreate calls one static helper before inflating it, and every
 * helper ignores its arguments and returns a constant or does nothing.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class ChannelActivity extends Activity {
    public static double toRatio(float angle) { return 0.973214009958016; }
    public static int mixChannel(double opacity, boolean active, int step) { return -1837748879; }
    public static void applyOffset(float delta, double threshold) { }
    public static boolean checkBounds(int value, String tag, boolean edge) { return false; }
    public static int getBaseColor() { return -1725991632; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is discarded, and because mixChannel returns a fixed value with no side
        // effects, running it before setContentView changes nothing visible.
        mixChannel(0.01598825362933909, true, -1831811060);
        setContentView(R.layout.junk2_nijdbt2_pywjtemo46_activity_gjgehefd2);
    }
}
