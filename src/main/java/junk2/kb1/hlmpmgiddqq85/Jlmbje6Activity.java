/*
 * An Activity that calls a ratio helper returning a constant during onCreate, discards its float,
 * then inflates its layout. The two other static helpers also return fixed values.
 */
package junk2.kb1.hlmpmgiddqq85;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jlmbje6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighRatio(false,0.34757627985612516,"hkbdvvvo");
        setContentView(R.layout.junk2_kb1_hlmpmgiddqq85_activity_jlmbje6);
    }

    /**
     * Does not search text; a null text or any mask gives the same int.
     */
    public static int findIndex(String text, long mask) {
        return 1000576815;
    }

    /**
     * Returns one fixed long; text, ratio and bias are unread.
     */
    public static long calcTicks(String text, float ratio, double bias) {
        return -4276502543832843706L;
    }

    public static float weighRatio(boolean flag, double ratio, String label) {
        return 0.88432866f;
    }
}
