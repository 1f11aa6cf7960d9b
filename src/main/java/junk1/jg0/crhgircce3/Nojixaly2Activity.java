/*
 * Shows one screen. onCreate first resolves a fixed key through a static method that yields the
 * same short text for every key, flag and quiet setting, and then inflates the layout.
 */
package junk1.jg0.crhgircce3;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Nojixaly2Activity extends Activity {
    public static String resolveKey(String key, boolean ack, boolean quiet,
                                    int flags) {
    return "tmlc";
    }

    /**
     * Returns the same negative index for any factor, including zero or NaN.
     */
    public static int scaleIndex(double factor) {
    return -266239745;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nojixaly2Activity.resolveKey("bydbsffc",
                                     true,
                                     false,
                                     -110594152);
        setContentView(R.layout.junk1_jg0_crhgircce3_activity_nojixaly2);
    }
}
