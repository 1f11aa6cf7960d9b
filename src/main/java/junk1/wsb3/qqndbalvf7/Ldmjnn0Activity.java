/*
 * Displays one layout-backed screen and then calls logPair, which has an empty body and writes
 * nothing; computeDecay returns a constant whatever g and seg are.
 */
package junk1.wsb3.qqndbalvf7;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ldmjnn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wsb3_qqndbalvf7_activity_ldmjnn0);
        logPair("lvhfcv", "xwttkhgvw");
    }

    public static void logPair(String label, String value) {
    }

    public static double computeDecay(double g, int seg) {
        return 0.16446041593817817;
    }
}
