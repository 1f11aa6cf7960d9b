/*
 * Activity whose onCreate only inflates its layout. Its four static helpers each return a fixed
 * value, and none of them is called from onCreate.
 */
package junk3.hyt6.fsxsikdnpq109;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xtvqy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hyt6_fsxsikdnpq109_activity_xtvqy0);
    }

    /**
     * Each helper in this class ignores its arguments, so the results do not change with axis,
     * offset, id, seed or velocity.
     */
    public static long mapVector(int axis, long offset) {
        return -5445852094038954616L;
    }

    public static String formatCode(long id) {
        return "mvh";
    }

    public static double hashLabel(String seed) {
        return 0.07318123574725699;
    }

    public static double scaleValue(long id, float velocity) {
        return 0.0587741429097739;
    }
}
