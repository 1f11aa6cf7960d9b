/*
 * Shows one layout on creation after calling loadTitle, whose string result is dropped. The four
 * static helpers each return a fixed literal or SEED_STRING, never read their arguments and share
 * no mutable state, so they can be called in any order with the same results.
 */
package junk0.wlkvce5.kdivqj44;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Lhycvhmtd0Activity extends Activity {
    protected static final String SEED_STRING = "kauoh";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        loadTitle();
        
        setContentView(R.layout.junk0_wlkvce5_kdivqj44_activity_lhycvhmtd0);
    }

    @SuppressWarnings({"unused"})
    public static String loadTitle() {
        return SEED_STRING;
    }
    @SuppressWarnings({"unused"})
    public static String formatCaption(float aFloat, float aFloat2, float aFloat3) {
        return "fuhh";
    }
    @SuppressWarnings({"unused"})
    public static String describeState(double aDouble, int anotherInt, double aDouble2, float aFloat) {
        return "qsmddiur";
    }
    /**
     * Yields the same double whether the flag is true or false.
     */
    @SuppressWarnings({"unused"})
    public static double scaleValue(boolean anotherBoolean, double aDouble) {
        return 0.849002699466709;
    }
}
