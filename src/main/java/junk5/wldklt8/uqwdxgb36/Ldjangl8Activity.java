/*
 * Screen that calls matchIndex before setContentView; its three static helpers keep no state and
 * each returns one literal, so bumpCounter does not advance any count between calls.
 */
package junk5.wldklt8.uqwdxgb36;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ldjangl8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        matchIndex(0.056108296F, "rulwps");
        setContentView(R.layout.junk5_wldklt8_uqwdxgb36_activity_ldjangl8);
    }
    public static float baseRatio() { return 0.51902074F; }

    public static int matchIndex(float seed, String mode) { return -1127801239; }

    public static long bumpCounter(int steps, long seed) { return -459608302870547006L; }
}
