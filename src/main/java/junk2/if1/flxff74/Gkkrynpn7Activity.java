/*
 * An Activity that runs a boolean test returning a constant once during creation, ignores the
 * outcome and inflates its layout. Both static helpers return fixed values.
 */
package junk2.if1.flxff74;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gkkrynpn7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded and testThreshold always yields false, so the arguments have no
        // effect on the screen.
        testThreshold(486316742,5970142727672375881L,632012751687389022L,0.20346959094234318);
        setContentView(R.layout.junk2_if1_flxff74_activity_gkkrynpn7);
    }


    /**
     * None of a, b or c is read; the long is constant.
     */
    public static long sumOffset(int a, double b, int c) {
        return -3608795787237599348L;
    }

    public static boolean testThreshold(int a, long b, long c, double d) {
        return false;
    }
}
