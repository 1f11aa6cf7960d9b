/*
 * Displays one screen from its layout resource. onCreate calls getOffset before setting the
 * content view. getDelta, computeSlot and getOffset each return a fixed number.
 */
package junk8.oosie6.xpwcpnypclsb95;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pyhyegtwx11Activity extends Activity {

    public static double getDelta() {
        return 0.3022021709705528;
    }

    /**
     * level, offset, limit and seed are all ignored, so every call returns this int.
     */
    public static int computeSlot(double level, float offset, long limit, long seed) {
        return 87751681;
    }

    public static int getOffset() {
        return -1594525767;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk8_oosie6_xpwcpnypclsb95_activity_pyhyegtwx11);
    }

}
