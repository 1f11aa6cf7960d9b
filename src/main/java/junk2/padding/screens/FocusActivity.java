/*
 * Calls computeWeight, then inflates a fixed layout; every static helper returns a constant, so
 * isFocused, shouldRepeat and isValidKey are false for every input.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class FocusActivity extends Activity {
    public static boolean isFocused() { return false; }
    public static boolean shouldRepeat(float size, int total, boolean low) { return false; }
    public static double computeWeight(boolean iterations, String seed, float tag, float rate) { return 0.6410685327748025; }
    public static boolean isValidKey(String direction) { return false; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double is discarded, and computeWeight never reads its string or float arguments.
        computeWeight(false, "pkrgbyojga", 0.0828132f, 0.3711844f);
        setContentView(R.layout.junk2_njch7_vatuwxmjipr28_activity_knjgpu9);
    }
}
