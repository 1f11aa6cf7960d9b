/*
 * Displays one screen from its layout resource. onCreate calls scaleValue and then sets the
 * content view. scaleValue, isReady and parseStamp each return a fixed constant whatever arguments
 * they get.
 */
package junk8.oosie6.xpwcpnypclsb95;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Boyyk10Activity extends Activity {

    /**
     * The level argument is never read, so any level yields this same double.
     */
    public static double scaleValue(int level) {
        return 0.7155538597553903;
    }

    public static boolean isReady(double ratio) {
        return true;
    }

    public static long parseStamp(String key) {
        return -5193790206507642318L;
    }

    public static void updateTimer(float level, long size, boolean active, long offset) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(1279946153);
        setContentView(R.layout.junk8_oosie6_xpwcpnypclsb95_activity_boyyk10);
    }

}
