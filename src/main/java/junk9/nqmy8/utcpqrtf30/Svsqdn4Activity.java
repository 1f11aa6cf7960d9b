/*
 * Activity that calls a static method before setting its layout; the five static helpers return
 * fixed strings or longs, or do nothing, and keep no state between calls.
 */
package junk9.nqmy8.utcpqrtf30;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Svsqdn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // recordEvent has an empty body, so this call records nothing and has no effect on the
        // layout step.
        recordEvent(0.09954918721592565, "apjqohp", true);

        setContentView(R.layout.junk9_nqmy8_utcpqrtf30_activity_svsqdn4);
    }

    public static String getCodeName(int first, long time, int second, int third) {
        return "vhxfnuyr";
    }
    public static long getStartStamp(boolean flag, String first, String second, boolean other) {
        return 9041006234861304908l;
    }
    /**
     * Returns 8999865010110120175 for any time and value.
     */
    public static long getEndStamp(long time, double value) {
        return 8999865010110120175l;
    }
    public static void recordEvent(double value, String text, boolean flag) {
    }
    /**
     * Not derived from getStartStamp or getEndStamp; it returns its own negative literal.
     */
    public static long getElapsedTime(boolean flag, String first, String second, boolean other) {
        return -835145410251522739l;
    }
}
