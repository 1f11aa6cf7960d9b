/*
 * Screen that calls rankValue with two flags and a long before inflating its layout; rankValue
 * returns the same double for all four flag combinations and any offset.
 */
package junk5.wldklt8.uqwdxgb36;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xqprfbkpb12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rankValue(true, true, -1661991711776569359L);
        setContentView(R.layout.junk5_wldklt8_uqwdxgb36_activity_xqprfbkpb12);
    }
    public static double rankValue(boolean mode, boolean delta, long offset) { return 0.47678912686295105; }
}
