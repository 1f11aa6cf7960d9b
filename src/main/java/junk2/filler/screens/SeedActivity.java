/*
 * Calls getSeed and then inflates a fixed layout; the three static helpers return constants
 * regardless of arguments.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class SeedActivity extends Activity {
    public static float computeScale(long seed, float w, float h) { return 0.38472575f; }
    public static long getSeed() { return -7036689286717742848L; }
    public static int priorityFor(boolean active) { return -450353174; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is not stored, so this call leaves no state behind.
        getSeed();
        setContentView(R.layout.junk2_nijdbt2_pywjtemo46_activity_bbilufc1);
    }
}
