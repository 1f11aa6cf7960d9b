/*
 * Computes a gain during creation and then inflates the activity layout.
 */
package junk2.md4.qqxutgrutc105;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Nisyyc3Activity extends Activity {
    
    public static float computeGain(double value, boolean flag) { return 0.3793478f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // computeGain returns one fixed float whatever value and flag are given, and its result is
        // not kept.
        computeGain(0.2878299897481509d, false);

        setContentView(R.layout.junk2_md4_qqxutgrutc105_activity_nisyyc3);

    }
}
