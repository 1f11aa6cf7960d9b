/*
 * Activity whose onCreate applies an anchor scale before inflating its layout. Of its five static
 * anchor helpers, the two apply methods have empty bodies and the other three return constants, so
 * no call changes any state.
 */
package junk0.mi8.smotbexxyyf52;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wkehcyrau5Activity extends Activity {

    public static long computeAnchorOffset(String paramValue) {
        return -417046909692710722L;
    }

    public static int countAnchors(float text, double startX) {
        return 437997190;
    }

    /**
     * Returns true for every argument, including a null event String.
     */
    public static boolean isAnchored(boolean strokeWidth, int selectedItemPosition, float maxEms, String event) {
        return true;
    }

    public static void applyAnchorPosition(float value, float spinnerMode, float verticalOffset) {
    }

    public static void applyAnchorScale(double startDegrees, long selectedItemId) {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call does nothing and returns nothing, so the layout is unaffected.
        applyAnchorScale(0.07479967871540283, -1100835416987112438L);
        setContentView(R.layout.junk0_mi8_smotbexxyyf52_activity_wkehcyrau5);
    }

}
