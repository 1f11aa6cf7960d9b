/*
 * Displays one screen from its layout resource. Here the layout is set before measureLoad runs,
 * and measureLoad returns a fixed double for any input, so the order of the two calls changes
 * nothing visible.
 */
package junk8.oosie6.xpwcpnypclsb95;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jwesnhdj5Activity extends Activity {

    public static double measureLoad(boolean padding, float threshold, boolean strict, boolean hashCode) {
        return 0.2611711446607745;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_oosie6_xpwcpnypclsb95_activity_jwesnhdj5);
        measureLoad(false, 0.874495f, false, true);
    }

}
