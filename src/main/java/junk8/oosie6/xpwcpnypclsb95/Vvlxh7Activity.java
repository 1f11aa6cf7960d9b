/*
 * Displays one screen from its layout resource. onCreate calls logEntry with literal arguments
 * before inflating the layout.
 */
package junk8.oosie6.xpwcpnypclsb95;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vvlxh7Activity extends Activity {

    /**
     * Returns this double for any key.
     */
    public static double measureSpan(float key) {
        return 0.13941806670960555;
    }

    public static void logEntry(double level, float ratio, String key) {
        
    }

    /**
     * Returns true for every hidden, delta and ratio, so no argument can make it refuse.
     */
    public static boolean isAllowed(boolean hidden, int delta, double ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEntry(0.05692715799270032, 0.66987336f, "dnpmbad");
        setContentView(R.layout.junk8_oosie6_xpwcpnypclsb95_activity_vvlxh7);
    }

}
