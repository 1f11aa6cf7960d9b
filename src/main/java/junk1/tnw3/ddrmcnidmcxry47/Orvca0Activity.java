/*
 * Sets up one screen from its layout, then calls checkRange, whose false result is dropped; every
 * static helper here returns a constant or does nothing, and none shares state.
 */
package junk1.tnw3.ddrmcnidmcxry47;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Orvca0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tnw3_ddrmcnidmcxry47_activity_orvca0);
        // Reads no view, so it need not follow setContentView.
        checkRange(0.5405913f, 0.6392387837113881);
    }

    public static boolean isReady() {
        return false;
    }

    public static void notifyChange(boolean spi, long hash, String dir, boolean repeat) {
    }

    public static boolean checkRange(float phys, double start) {
        return false;
    }

    public static String describeState(boolean top) {
        return "dhumhsxkn";
    }
}
