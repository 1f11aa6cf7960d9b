/*
 * Activity that inflates its layout and then calls a static helper; each static method returns a
 * literal that does not depend on its parameters, and no fields carry state between calls.
 */
package junk9.jlgmle1.xhbxkyjyfqlef19;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Evyrbv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_jlgmle1_xhbxkyjyfqlef19_activity_evyrbv3);

        getDelayNanos();
    }

    /**
     * Returns true for both true and false input.
     */
    public static boolean isFlagged(boolean flag) {
        return true;
    }
    public static long getBaseTicks() {
        return 388186751609943360l;
    }
    /**
     * The text may be null without effect, since it is never read.
     */
    public static long getWindowSize(String text, double value, int count) {
        return 4268557054645180814l;
    }
    public static long getDelayNanos() {
        return -3347960491860825663l;
    }
    public static int getPriorityLevel(String text, double value) {
        return -122647767;
    }
}
