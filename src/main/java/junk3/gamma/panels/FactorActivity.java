/*
 * Calls scaleFactor on a fixed ratio, discards the double, then sets a fixed layout. scaleFactor
 * returns the same value for every ratio, zero and NaN included.
 */
package junk3.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class FactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.4931174f);
        setContentView(R.layout.junk3_wjlb6_lddjfl78_activity_tyneel10);
    }


    public static double scaleFactor(float ratio) {
        return 0.9602993504205988;
    }
}
