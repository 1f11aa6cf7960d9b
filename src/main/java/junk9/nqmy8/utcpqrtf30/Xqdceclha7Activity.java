/*
 * Activity that calls a static helper with fixed arguments, then sets its layout; each of its five
 * static methods returns a literal or does nothing.
 */
package junk9.nqmy8.utcpqrtf30;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xqdceclha7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getGainLevel(1353429754, true);

        setContentView(R.layout.junk9_nqmy8_utcpqrtf30_activity_xqdceclha7);
    }

    public static long getPeriodCount(int first, int second, double value, boolean flag) {
        return 703671446223073386l;
    }
    /**
     * Empty body; this class holds no buffer.
     */
    public static void flushBuffer() {
    }
    public static String getTagName(boolean flag, double value) {
        return "bxmhfa";
    }
    /**
     * Returns 0.9561217f whatever level and flag are.
     */
    public static float getGainLevel(int level, boolean flag) {
        return 0.9561217f;
    }
    /**
     * The seed argument is not mixed in; the result is always -8582915160934506076.
     */
    public static long getNoiseSeed(int count, long seed) {
        return -8582915160934506076l;
    }
}
