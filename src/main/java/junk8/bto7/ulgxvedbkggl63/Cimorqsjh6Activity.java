/*
 * Defines an Activity that, on creation, runs the base setup, calls a static helper and keeps none
 * of its result, then shows its layout resource.
 */
package junk8.bto7.ulgxvedbkggl63;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Cimorqsjh6Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(-5146201370127662954L, true);
        setContentView(R.layout.junk8_bto7_ulgxvedbkggl63_activity_cimorqsjh6);
    }

    /**
     * Ignores both arguments and returns the same fixed float on every call.
     */
    public static float scaleFactor(long start, boolean flag) {
        return 0.35311437f;
    }

}
