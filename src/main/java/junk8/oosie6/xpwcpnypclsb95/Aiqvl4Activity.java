/*
 * Displays one screen from its layout resource. onCreate calls getLabel, which returns the same
 * string literal on every call, and then inflates the layout.
 */
package junk8.oosie6.xpwcpnypclsb95;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Aiqvl4Activity extends Activity {

    public static void applySettings(boolean active, float threshold, String label, String name) {
        
    }

    public static String getLabel() {
        return "dynpvnbvws";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the activity is used, so this
        // call stays first.
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk8_oosie6_xpwcpnypclsb95_activity_aiqvl4);
    }

}
