/*
 * Displays one screen from its layout resource. onCreate calls clearBuffer with a literal offset
 * and then sets the content view.
 */
package junk8.oosie6.xpwcpnypclsb95;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ubgftdorx6Activity extends Activity {

    public static void flushQueue(boolean active, double weight) {
        
    }

    public static void clearBuffer(int offset) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run first, so it stays ahead of the other
        // calls.
        super.onCreate(savedInstanceState);
        clearBuffer(-616792349);
        setContentView(R.layout.junk8_oosie6_xpwcpnypclsb95_activity_ubgftdorx6);
    }

}
