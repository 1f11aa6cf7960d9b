/*
 * Only calls super.onCreate and inflates its layout. None of its four static helpers is called
 * from here, and each returns a constant regardless of its arguments.
 */
package junk6.qfjgy6.ltefq82;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Hfncoh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qfjgy6_ltefq82_activity_hfncoh2);
    }

    public static double computeWeight(double base, float factor) {
        return 0.09340886836315943;
    }

    /**
     * Reports true for every view id.
     */
    public static boolean isVisible(int viewId) {
        return true;
    }

    public static long readTimestamp() {
        return -4552359869084903443L;
    }

    public static float scaleValue(float value, long timestamp) {
        return 0.01360333F;
    }
}
