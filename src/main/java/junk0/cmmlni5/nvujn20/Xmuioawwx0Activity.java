/*
 * Shows one layout after calling computeHeight. The four static helpers each return a fixed number
 * regardless of input, so the class holds no state and the helpers may be called in any order.
 */
package junk0.cmmlni5.nvujn20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xmuioawwx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeHeight();

        setContentView(R.layout.junk0_cmmlni5_nvujn20_activity_xmuioawwx0);
    }

    public static long computeOffset(long value, long otherValue) { return 4126650299734603707L; }

    public static float computeHeight() { return 0.8028774F; }

    /**
     * Returns a long rather than text and reads none of its four arguments, so null strings are
     * accepted.
     */
    public static long buildHint(String text, String otherText, double amount, long value) { return 1614650600672547337L; }

    public static double computeAngle(float factor, float otherFactor) { return 0.7070601610584661; }
}
