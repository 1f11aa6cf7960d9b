/*
 * Calls an empty notification helper and then inflates the layout. The other static helpers either
 * do nothing or return fixed values, so no state passes between them.
 */
package junk6.qwqo7.mggao45;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ctxvyjt5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyChange("nyfh", -2189551326962578585L, 0.6429395602623932, false);
        setContentView(R.layout.junk6_qwqo7_mggao45_activity_ctxvyjt5);
    }

    public static void recordPair(String key, String value, int count) {}

    /**
     * Returns the same negative long for any key and bounds, without comparing start with end.
     */
    public static long computeToken(int start, String key, int end) {
        return -1809085387441834604L;
    }

    public static boolean isPending() {
        return false;
    }

    public static float readScale() {
        return 0.7629696F;
    }

    public static void notifyChange(String key, long timestamp, double value, boolean flag) {}
}
