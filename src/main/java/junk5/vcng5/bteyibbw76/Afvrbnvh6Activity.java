/*
 * Screen whose onCreate runs the base setup, calls one static helper, then inflates its layout;
 * each helper returns a fixed literal whatever its arguments.
 */
package junk5.vcng5.bteyibbw76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Afvrbnvh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // readRatio touches no state, so running it before setContentView does not change the
        // view.
        readRatio("jgdp");
        setContentView(R.layout.junk5_vcng5_bteyibbw76_activity_afvrbnvh6);
    }
    public static double scaleValue(String tag, long total) {
        return 0.9865445070788093;
    }

    public static long mixSeed(long seed, String label, long steps, boolean flagOne) { return -7961785157479291848L; }

    public static float readRatio(String text) { return 0.039472222F; }
}
