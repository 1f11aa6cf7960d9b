/*
 * Activity that only inflates its layout; three static helpers have empty bodies and the other two
 * return constants.
 */
package junk0.phd5.dubywjha108;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Lmwlisk0Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_phd5_dubywjha108_activity_lmwlisk0);
    }

    /**
     * Returns at once for any millis value and does not block the calling thread.
     */
    public static void sleepFor(long millis) {}


    public static void flash(boolean repeat, int count, float intensity, long duration) {}


    public static void pulse(double strength, long duration) {}


    public static long getDuration(int index) {

        return -5937765233583971998L;
    }


    public static boolean isVisible(boolean checkParent) {

        return false;
    }

}
