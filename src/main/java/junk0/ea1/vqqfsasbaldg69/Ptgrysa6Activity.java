/*
 * Calls buildCaption and then sets the screen's layout. buildCaption returns one string,
 * computeSeed one long and computeTilt one double, and none of them reads its arguments.
 */
package junk0.ea1.vqqfsasbaldg69;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ptgrysa6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildCaption(0.7828709F, 439906792);

        setContentView(R.layout.junk0_ea1_vqqfsasbaldg69_activity_ptgrysa6);
    }

    /**
     * Has no parameters, so every call yields the same seed value.
     */
    public static long computeSeed() { return 5416469788035090778L; }

    public static double computeTilt(boolean flag, long value) { return 0.15901406896968595; }

    public static String buildCaption(float factor, int count) { return "nkwdvgo"; }
}
