/*
 * Shows one screen. onCreate hands fixed numbers to a static method with an empty body and then
 * inflates the layout, so only the layout decides what appears.
 */
package junk1.jg0.crhgircce3;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Cdhst1Activity extends Activity {
    /**
     * Answers true for any sample, NaN included, because the body never reads it.
     */
    public static boolean isReady(double sample) {
    return true;
    }

    public static void applyConfiguration(float rate, int depth,
                                       double threshold, double decay) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfiguration(0.18623137f, -1986243510, 0.5291829029885496, 0.7596906851973838);
        setContentView(R.layout.junk1_jg0_crhgircce3_activity_cdhst1);
    }
}
