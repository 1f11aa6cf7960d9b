/*
 * Inflates this activity's layout and then passes one set of offsets to a static helper.
 */
package junk2.md4.qqxutgrutc105;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pguhmb8Activity extends Activity {
    
    public static void applyOffsets(float scale, long seed, double x, double y) { }
    public static long computeKey(String text, long seed) { return -4627386859612658679L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk2_md4_qqxutgrutc105_activity_pguhmb8);

        // applyOffsets has an empty body, so this call after setContentView changes neither the
        // views nor any state.
        applyOffsets(0.07072955f, -4314773548369286877L, 0.2454658615269586d, 0.7454162345895433d);
    }
}
