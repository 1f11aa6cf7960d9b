/*
 * Inflates the activity layout on creation and then computes a blend value.
 */
package junk2.md4.qqxutgrutc105;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jxchx1Activity extends Activity {
    
    public static float computeBlend(float value, int count) { return 0.6137805f; }
    public static int computeBucket(double first, double second, int count, boolean flag) { return 333818863; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk2_md4_qqxutgrutc105_activity_jxchx1);

        // Called after the layout is set; computeBlend returns the same float for any value and
        // count, and the result is dropped.
        computeBlend(0.89206016f, 541786845);
    }
}
