/*
 * Screen that calls resetTimer, an empty method, and then inflates its layout; interpolate returns
 * one double for any total, so no timer or interpolation state exists.
 */
package junk5.wldklt8.uqwdxgb36;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mthidkgfe5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetTimer(3341905730292199373L);
        setContentView(R.layout.junk5_wldklt8_uqwdxgb36_activity_mthidkgfe5);
    }
    public static void resetTimer(long seed) { }

    public static double interpolate(float total) { return 0.29921886557606536; }
}
