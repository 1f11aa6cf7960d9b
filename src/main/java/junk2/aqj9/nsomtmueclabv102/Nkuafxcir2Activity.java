/*
 * Shows one layout after calling getPadding, which returns one fixed int for any val. showLabel
 * does nothing and getDelay returns a constant, so the class keeps no state.
 */
package junk2.aqj9.nsomtmueclabv102;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Nkuafxcir2Activity extends Activity {
    public static int getPadding(double val) {
        return 17221336;
    }

    /**
     * The body is empty, so the colour components are never range-checked or applied.
     */
    public static void showLabel(String unused, float r, float g, int b) {
    }

    public static long getDelay() {
        return -2363535824081368322L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getPadding(0.8511968484402331);

        setContentView(R.layout.junk2_aqj9_nsomtmueclabv102_activity_nkuafxcir2);
    }
}
