/*
 * Inflates a fixed layout, then calls sampleHue with literal arguments; every static helper here
 * ignores its parameters and returns a hard-coded value, so results never vary with input.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class HueActivity extends Activity {
    public static float sampleHue(double lat, double zoom, float pitch, double bearing) { return 0.91893035f; }
    public static long getSwatchId() { return 3143597761986110286L; }
    public static String describeAngle(double phase) { return "kjwrx"; }
    public static float blendWeight(double start, String mode, double end, long count) { return 0.8606034f; }
    public static double getSaturation() { return 0.20757138083687654; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_nijdbt2_pywjtemo46_activity_jclqifg8);
        // The float from sampleHue is discarded; it would be the same constant whatever the four
        // arguments were.
        sampleHue(0.9592386098163125, 0.9230925867923194, 0.2607265f, 0.21072660512942432);
    }
}
