/*
 * Shows one screen by inflating its layout in onCreate. A static session check runs afterwards and
 * answers false for every session id, time limit, tolerance and cache flag.
 */
package junk1.jg0.crhgircce3;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ewrcddtk10Activity extends Activity {
    public static boolean checkSession(long sessionId, float ttl,
                                       float tolerance, boolean cached) {
    return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run first, because Android throws when an Activity's onCreate
        // skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_jg0_crhgircce3_activity_ewrcddtk10);
        Ewrcddtk10Activity.checkSession(-2561479261126539542L,
                                        0.63738936f,
                                        0.118677795f,
                                        false);
    }
}
