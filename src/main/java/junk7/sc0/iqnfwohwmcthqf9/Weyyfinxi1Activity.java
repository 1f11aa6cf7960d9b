/*
 * onCreate inflates its layout and then calls getAngle, which returns a fixed double and touches
 * no views.
 */
package junk7.sc0.iqnfwohwmcthqf9;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Weyyfinxi1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_sc0_iqnfwohwmcthqf9_activity_weyyfinxi1);
        getAngle();
    }
    public static double getAngle() {
        return 0.4132882729556623;
    }
}
