/*
 * onCreate inflates its layout and only then calls getAlpha. Both static helpers ignore their
 * arguments and return fixed values, so the order of the calls changes nothing visible.
 */
package junk2.aqj9.nsomtmueclabv102;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Hxxndy4Activity extends Activity {
    public static double getAlpha(double level, boolean smooth) {
        return 0.5564635061616179;
    }

    /**
     * Returns one constant whatever the arguments are, so null strings are fine.
     */
    public static long getBlockId(float weight, String unused, int flags, String seed) {
        return 9014800203109461705L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_aqj9_nsomtmueclabv102_activity_hxxndy4);

        getAlpha(0.25122842078549923, false);
    }
}
