/*
 * Creates a screen that calls isRunning, which is always true, and then inflates its layout.
 * lookupIndex returns a constant int regardless of its arguments.
 */
package junk0.wd2.vpvvtsuyl33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gsemqf2Activity extends Activity {
    public static boolean isRunning(){ return true; }
    public static int lookupIndex(double ratioValue, String scaleValue){ return 899665509; }
    @Override public void onCreate(Bundle b){ super.onCreate(b);
        isRunning();
setContentView(R.layout.junk0_wd2_vpvvtsuyl33_activity_gsemqf2); }
}
