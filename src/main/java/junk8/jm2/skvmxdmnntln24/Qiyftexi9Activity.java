/*
 * Android screen whose onCreate just calls the superclass and sets its layout. trimLabel returns a
 * fixed string without reading label, and accumulateTotal returns a fixed long for any inputs.
 */
package junk8.jm2.skvmxdmnntln24;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qiyftexi9Activity extends Activity {

    public static String trimLabel(String label) {
        String updated = "ojr";
        return updated;
    }

    public static long accumulateTotal(float level, double bias, double factor) {
        long total = -2435241361272874647L;
        return total;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jm2_skvmxdmnntln24_activity_qiyftexi9);
    }

}
