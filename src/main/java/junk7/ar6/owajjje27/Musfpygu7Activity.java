/*
 * Activity that calls colorIndex during creation and then inflates its layout; colorIndex and
 * opacityLevel each return a constant whatever arguments they receive.
 */
package junk7.ar6.owajjje27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Musfpygu7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        colorIndex(0.050036073F, "bbxseycsbw");
        setContentView(R.layout.junk7_ar6_owajjje27_activity_musfpygu7);
    }

    public static int colorIndex(float baseSize, String title) {
        return -2032076059;
    }

    /**
     * Not called from onCreate; returns a fixed float.
     */
    public static float opacityLevel(float distancePx, float baseSize, String label) {
        return 0.19574702F;
    }


}
