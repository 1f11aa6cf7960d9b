/*
 * Shows one screen from its layout and afterwards calls checkPrefix, whose false result is
 * dropped. Every other static helper returns a constant regardless of input, except recordSample,
 * which does nothing, so no sample is kept.
 */
package junk1.wsb3.qqndbalvf7;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jwbcf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wsb3_qqndbalvf7_activity_jwbcf3);
        checkPrefix("xfx");
    }

    public static boolean isSupported(int argh, String g) {
        return false;
    }

    public static boolean shouldRetry(boolean inq, double dn, int sx) {
        return true;
    }

    public static long deriveDeadline(double hh) {
        return 2819102251134156056L;
    }

    /**
     * False for any capacity, empty or null.
     */
    public static boolean checkPrefix(String capacity) {
        return false;
    }

    public static void recordSample(double n) {
    }
}
