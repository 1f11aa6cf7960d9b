/*
 * An Android screen whose onCreate runs the framework setup, calls one static helper with a fixed
 * gain and inflates its layout. The helpers share no state; each value-returning one yields a
 * constant independent of its parameters.
 */
package junk7.sj6.nbgbpv80;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Tlpbgrqjk1Activity extends Activity {

    public static long computeToken(float offset) {
        return -7953462357905563443L;
    }

    public static void logMessage(boolean active, boolean disabled, String index) {
    }

    public static String formatKey(long mode, String status) {
        return "xlpvvobioc";
    }

    public static long computeStamp(float gain) {
        return -1122751744022118675L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tlpbgrqjk1Activity.computeStamp(0.5786695f);

        setContentView(R.layout.junk7_sj6_nbgbpv80_activity_tlpbgrqjk1);
    }
}
