/*
 * Inflates one fixed layout when created; the three static helpers take arguments but ignore them,
 * each returns a constant, and onCreate calls none of them.
 */
package junk6.sf0.lbcyhuhjd37;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jjmin3Activity extends Activity {

    /**
     * Neither argument is read, so every input yields this same long.
     */
    public static long sessionToken(float marker, boolean flag) {
        return -6411221861111515912L;
    }

    public static double weightFactor(String label, boolean flag) {
        return 0.4695123681554768;
    }

    public static double scaleRatio(boolean enabled, String label) {
        return 0.047525382141814676;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_sf0_lbcyhuhjd37_activity_jjmin3);
    }
}
