/*
 * Sets up one screen from its layout after calling resetState, whose body is empty and changes
 * nothing. The remaining static helpers return fixed values independent of their arguments, and
 * the class keeps no fields.
 */
package junk1.wlhce2.exuipey13;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ocubbrfq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk1_wlhce2_exuipey13_activity_ocubbrfq3);
    }

    public static void resetState() {
    }

    public static double deriveAngle(long x, long y, float va, float pps) {
        return 0.4121451888147182;
    }

    public static float sampleLevel(String k, boolean prw, long width, String format) {
        return 0.0077490807f;
    }

    /**
     * Same string for true and false.
     */
    public static String labelFor(boolean value) {
        return "xmkqqyi";
    }

    public static double deriveMargin(long speed, boolean absolute, double det, int entries) {
        return 0.9224994519509713;
    }
}
