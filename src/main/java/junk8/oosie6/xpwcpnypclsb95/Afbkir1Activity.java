/*
 * Displays one screen from its layout resource. onCreate calls computeRatio, which returns one
 * fixed constant for any threshold, offset and padding, and then sets the content view.
 */
package junk8.oosie6.xpwcpnypclsb95;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Afbkir1Activity extends Activity {

    public static double computeRatio(float threshold, int offset, int padding) {
        return 0.12581029986906922;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.10684341f, -414431398, -1120195557);
        setContentView(R.layout.junk8_oosie6_xpwcpnypclsb95_activity_afbkir1);
    }

}
