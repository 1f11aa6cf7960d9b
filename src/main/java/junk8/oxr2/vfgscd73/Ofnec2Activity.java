/*
 * Displays one screen from its layout resource. onCreate calls rankOf and then inflates the
 * layout. isStable always returns false, and scoreOf and rankOf each return one fixed number.
 */
package junk8.oxr2.vfgscd73;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ofnec2Activity extends Activity {

    public static boolean isStable(int limit, long seed, double padding, double flag) {
        return false;
    }

    public static float scoreOf(String array, float ratio, boolean active) {
        return 0.0778746f;
    }

    /**
     * The limit string and both floats are ignored, so any input returns this int.
     */
    public static int rankOf(String limit, float key, float ratio) {
        return 1980617521;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankOf("iitgei", 0.58388263f, 0.6720895f);
        setContentView(R.layout.junk8_oxr2_vfgscd73_activity_ofnec2);
    }

}
