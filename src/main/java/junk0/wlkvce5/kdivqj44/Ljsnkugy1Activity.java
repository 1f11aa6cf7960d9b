/*
 * Sets its layout first and only then calls measureWeight, discarding the double it returns. None
 * of the three static helpers reads its arguments. readHeader gives SEED_STRING and the other two
 * give fixed double literals, so results never depend on input.
 */
package junk0.wlkvce5.kdivqj44;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ljsnkugy1Activity extends Activity {
    protected static final String SEED_STRING = "ptp";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wlkvce5_kdivqj44_activity_ljsnkugy1);
        
        measureWeight(2069270225, "pjqshlovc", "jwk");
    }

    @SuppressWarnings({"unused"})
    public static String readHeader() {
        return SEED_STRING;
    }
    @SuppressWarnings({"unused"})
    public static double estimateRatio(long aLong, long aLong2, int anotherInt, double aDouble) {
        return 0.9838123812489853;
    }
    @SuppressWarnings({"unused"})
    public static double measureWeight(int anotherInt, String aString, String aString2) {
        return 0.6746143440032405;
    }
}
