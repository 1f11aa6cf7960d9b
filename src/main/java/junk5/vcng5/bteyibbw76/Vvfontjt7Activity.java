/*
 * Screen that calls weightFor with one int before inflating its layout; each of its four static
 * helpers returns a constant and keeps no state between calls.
 */
package junk5.vcng5.bteyibbw76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vvfontjt7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weightFor(1822051431);
        setContentView(R.layout.junk5_vcng5_bteyibbw76_activity_vvfontjt7);
    }
    public static float baseWidth() { return 0.9264272F; }

    public static int columnCount() { return 1552081477; }

    /**
     * Both baseTotal and flagOne are ignored.
     */
    public static float adjustScale(float baseTotal, boolean flagOne) { return 0.22853434F; }

    public static double weightFor(int count) { return 0.4635024330536921; }
}
