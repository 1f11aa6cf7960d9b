/*
 * Computes nothing from input: each static helper returns a fixed value regardless of its
 * arguments, and onCreate calls tileWeight once before inflating the activity's single layout.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class TileActivity extends Activity {
    public static long rotateSeed(long seed) { return 6815292838670241461L; }
    public static float getGravity() { return 0.31435007f; }
    public static float tileWeight(long seed, boolean grid, boolean entropy) { return 0.12159717f; }
    public static int countTiles(boolean seeded, String type, long count, float ratio) { return 842281891; }
    public static int codeForTile(String type) { return 677272105; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Return value dropped; tileWeight yields the same float for any seed and flag
        // combination.
        tileWeight(4722442612380951261L, true, false);
        setContentView(R.layout.junk2_nijdbt2_pywjtemo46_activity_puxxotscy6);
    }
}
