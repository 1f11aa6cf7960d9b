/*
 * Shows this activity's layout on creation and then computes a rate; each of its five static
 * helpers returns a literal and ignores its parameters.
 */
package junk2.md4.qqxutgrutc105;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Bybvhuhp0Activity extends Activity {
    
    public static double computeAmount(boolean first, boolean second) { return 0.7918119674994419d; }
    /**
     * Returns the same float for any seed and value, so callers cannot vary the result through
     * these arguments.
     */
    public static float computeRate(long seed, float value) { return 0.070575f; }
    public static long computeHash(String text, double value, boolean flag) { return -4701818074108075801L; }
    public static long computeMillis(float value) { return -3662372727727269016L; }
    public static double computeMix(boolean flag, double first, double second) { return 0.28409409886319226d; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk2_md4_qqxutgrutc105_activity_bybvhuhp0);

        // Runs after setContentView; the computed rate is not assigned, so it does not affect the
        // screen.
        computeRate(5330116013242507829L, 0.20414352f);
    }
}
