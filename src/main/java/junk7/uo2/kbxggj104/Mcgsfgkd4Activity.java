/*
 * An Android screen that calls a static scoring helper with fixed numbers and a tag before
 * inflating its layout. The scoring helper and the id getter both return constants regardless of
 * input.
 */
package junk7.uo2.kbxggj104;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mcgsfgkd4Activity extends Activity {

    public static double computeShareScore(double offset, float amount, double precision, String tag) {
        return 0.19000813899360613;
    }

    public static long getShareId() {
        return 4313249926102975606L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mcgsfgkd4Activity.computeShareScore(0.4845542677555664, 0.64072835f, 0.31863833015369825, "uqkmhtk");

        setContentView(R.layout.junk7_uo2_kbxggj104_activity_mcgsfgkd4);
    }
}
