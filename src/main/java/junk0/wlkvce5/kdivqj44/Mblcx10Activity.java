/*
 * After its layout is set on creation, the activity calls evaluateScore and ignores the result.
 * Each static helper returns a constant: lookupAlias gives SEED_STRING, and the two double helpers
 * give literals that do not vary with the flag, int or doubles passed in.
 */
package junk0.wlkvce5.kdivqj44;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mblcx10Activity extends Activity {
    protected static final String SEED_STRING = "tbgnrqfeks";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wlkvce5_kdivqj44_activity_mblcx10);
        
        evaluateScore(false, 0.6258921887864155, 0.5399026991750923);
    }

    @SuppressWarnings({"unused"})
    public static String lookupAlias() {
        return SEED_STRING;
    }
    @SuppressWarnings({"unused"})
    public static double computeDelta(double aDouble, int anotherInt, double aDouble2) {
        return 0.22918949903420005;
    }
    @SuppressWarnings({"unused"})
    public static double evaluateScore(boolean anotherBoolean, double aDouble, double aDouble2) {
        return 0.03639984560470377;
    }
}
