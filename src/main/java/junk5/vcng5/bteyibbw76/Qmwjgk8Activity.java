/*
 * Screen that inflates its layout and then calls describeMode; its static helpers share no state,
 * resetFlag has an empty body, and each of the rest returns a single literal.
 */
package junk5.vcng5.bteyibbw76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qmwjgk8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_vcng5_bteyibbw76_activity_qmwjgk8);
        describeMode(0.28928493435223934, true);
    }
    public static float sampleRate(double scaleA, long baseTotal) { return 0.7423771F; }

    public static void resetFlag(double delta, boolean toggle) { }

    public static boolean isBlocked(int baseTotal) { return false; }

    public static int countHits(boolean mode, String length, int count) { return -600747040; }

    /**
     * Returns the same three-letter string for any index and flag.
     */
    public static String describeMode(double index, boolean flagOne) { return "aor"; }
}
