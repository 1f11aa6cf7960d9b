/*
 * Activity that calls getWeightFor with a literal key, then inflates its layout; logTick has an
 * empty body.
 */
package junk0.phd5.dubywjha108;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qgtvgnseu1Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Qgtvgnseu1Activity.getWeightFor("coqok", true);

        setContentView(R.layout.junk0_phd5_dubywjha108_activity_qgtvgnseu1);
    }

    /**
     * Neither key nor normalized affects the fixed float that is returned.
     */
    public static float getWeightFor(String key, boolean normalized) {

        return 0.62768763f;
    }


    public static void logTick(double start, double end, long stamp) {}

}
