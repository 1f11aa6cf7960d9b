/*
 * Displays one screen from its layout resource. onCreate calls countItems with literal values and
 * then inflates the layout.
 */
package junk8.oosie6.xpwcpnypclsb95;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jjildtx3Activity extends Activity {

    /**
     * Returns false for every strict, seed and offset.
     */
    public static boolean isEnabled(boolean strict, boolean seed, long offset) {
        return false;
    }

    /**
     * Returns this constant for any inputs.
     */
    public static int countItems(int delta, long limit, int padding, int size) {
        return 151678545;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(-266926146, 1792093272281636261L, 784174824, 2118452050);
        setContentView(R.layout.junk8_oosie6_xpwcpnypclsb95_activity_jjildtx3);
    }

}
