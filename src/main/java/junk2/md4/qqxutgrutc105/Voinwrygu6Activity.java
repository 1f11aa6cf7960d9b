/*
 * Computes a delta during creation and then sets this activity's layout.
 */
package junk2.md4.qqxutgrutc105;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Voinwrygu6Activity extends Activity {
    
    public static long computeDelta(float value, long seed) { return -1321361767630302593L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // computeDelta returns one fixed long whatever value and seed are, and the result is not
        // stored.
        computeDelta(0.56386817f, -2557331985394493645L);
        setContentView(R.layout.junk2_md4_qqxutgrutc105_activity_voinwrygu6);

    }
}
