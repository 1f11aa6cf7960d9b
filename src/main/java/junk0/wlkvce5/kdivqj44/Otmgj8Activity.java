/*
 * Sets a layout on creation, then calls weighFactor and discards its float. The five SEED
 * constants back five static getters, one per constant type. Each helper's result is therefore
 * fixed at compile time and never depends on what is passed in.
 */
package junk0.wlkvce5.kdivqj44;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Otmgj8Activity extends Activity {
    /**
     * Each constant below is returned unchanged by exactly one helper, so editing one changes only
     * that helper's result.
     */
    protected static final long SEED_LONG = -4425573291645783737L;
    protected static final float SEED_FLOAT = 0.6345992F;
    protected static final boolean SEED_BOOLEAN = true;
    protected static final double SEED_DOUBLE = 0.4179084548789027;
    protected static final String SEED_STRING = "epeui";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wlkvce5_kdivqj44_activity_otmgj8);
        
        weighFactor("nojledxr", 0.8024703561191406, 0.8278496F, -981805344);
    }

    @SuppressWarnings({"unused"})
    public static float weighFactor(String aString, double aDouble, float aFloat, int anotherInt) {
        return SEED_FLOAT;
    }
    @SuppressWarnings({"unused"})
    public static double rateQuality(String aString, double aDouble, float aFloat) {
        return SEED_DOUBLE;
    }
    @SuppressWarnings({"unused"})
    public static String makeBadge(float aFloat, float aFloat2, int anotherInt) {
        return SEED_STRING;
    }
    @SuppressWarnings({"unused"})
    public static boolean isEnabled() {
        return SEED_BOOLEAN;
    }
    @SuppressWarnings({"unused"})
    public static long nextTimestamp() {
        return SEED_LONG;
    }
}
