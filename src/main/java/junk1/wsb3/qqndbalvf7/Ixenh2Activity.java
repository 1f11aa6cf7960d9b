/*
 * Opens one screen from a layout resource after calling adjustPriority, whose empty body ignores
 * the negative argument; tagOf and readThreshold return constants.
 */
package junk1.wsb3.qqndbalvf7;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ixenh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustPriority(-1102196085);
        setContentView(R.layout.junk1_wsb3_qqndbalvf7_activity_ixenh2);
    }

    /**
     * Returns the same string even when xid is null.
     */
    public static String tagOf(float v, String xid) {
        return "ivu";
    }

    public static float readThreshold() {
        return 0.16771454f;
    }

    public static void adjustPriority(int gains) {
    }
}
