/*
 * Inflates a single layout in onCreate. computeStamp and getOffset are static, take no part in
 * that path, and return fixed values whatever they are given.
 */
package junk7.oappo1.talmtahb110;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Nqqusa1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_oappo1_talmtahb110_activity_nqqusa1);
    }
    public static long computeStamp(float scaleTask, double statsTool) {
        return 2071654849068644888L;
    }
    public static float getOffset() {
        return 0.097334206f;
    }
}
