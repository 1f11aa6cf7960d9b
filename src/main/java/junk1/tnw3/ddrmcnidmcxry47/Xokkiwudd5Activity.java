/*
 * Opens one screen from its layout after calling isExpired, whose false result is not kept; the
 * static helpers hold no fields and return the same value for any input.
 */
package junk1.tnw3.ddrmcnidmcxry47;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xokkiwudd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(0.4878894540537396);
        setContentView(R.layout.junk1_tnw3_ddrmcnidmcxry47_activity_xokkiwudd5);
    }

    public static void logMessage(String line, boolean core, String o, float c) {
    }

    public static long countItems() {
        return -4246821020588390220L;
    }

    /**
     * False for every a, including NaN.
     */
    public static boolean isExpired(double a) {
        return false;
    }

    public static float scoreValue(int o, String q) {
        return 0.3009268f;
    }
}
