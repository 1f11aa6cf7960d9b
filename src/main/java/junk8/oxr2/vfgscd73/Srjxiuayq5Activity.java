/*
 * Displays one screen from its layout resource. onCreate calls shouldRetry with literal arguments
 * and then inflates the layout, and shouldRetry returns false for any inputs.
 */
package junk8.oxr2.vfgscd73;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Srjxiuayq5Activity extends Activity {

    public static boolean shouldRetry(float ratio, int index, int level, boolean threshold) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(0.64451146f, -1537970122, -952021476, true);
        setContentView(R.layout.junk8_oxr2_vfgscd73_activity_srjxiuayq5);
    }

}
