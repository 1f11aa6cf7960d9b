/*
 * Inflates a fixed layout on creation after reading a constant double from getTemperature, which
 * is not kept.
 */
package junk0.wd2.vpvvtsuyl33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jmunqa11Activity extends Activity {
    public static double getTemperature() { return 0.14189870544181193; }
    @Override public void onCreate(Bundle b){ super.onCreate(b);
        getTemperature();
setContentView(R.layout.junk0_wd2_vpvvtsuyl33_activity_jmunqa11); }
}
