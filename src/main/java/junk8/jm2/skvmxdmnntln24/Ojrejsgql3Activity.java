/*
 * Android screen that calls normalizeScore and then sets its layout. The four static helpers each
 * return a fixed literal, and none reads its arguments or any shared state.
 */
package junk8.jm2.skvmxdmnntln24;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ojrejsgql3Activity extends Activity {

    /**
     * Returns the same negative int for every nonce, urgency, delta and factor.
     */
    public static int countItems(long nonce, double urgency, int delta, long factor) {
        int total = -988899119;
        return total;
    }

    public static String describeEntry(double quality, boolean urgent, String title) {
        String description = "kukv";
        return description;
    }

    public static double estimateCost(int attempt, String scope, float token) {
        double cost = 0.2554649869367591;
        return cost;
    }

    /**
     * The result does not vary with tempo or velocity.
     */
    public static float normalizeScore(long tempo, float velocity) {
        float factor = 0.8508449f;
        return factor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeScore(3627671638040975094L, 0.15195501f);
        setContentView(R.layout.junk8_jm2_skvmxdmnntln24_activity_ojrejsgql3);
    }

}
