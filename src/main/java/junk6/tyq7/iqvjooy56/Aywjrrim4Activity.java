/*
 * Calls baseTimestamp during creation and then inflates the layout; the static helpers keep no
 * state and return constants whatever they are passed.
 */
package junk6.tyq7.iqvjooy56;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Aywjrrim4Activity extends Activity {

    public static long baseTimestamp() {
        return 7037080010090503006L;
    }

    public static float blendWeight(String tag, double scale, boolean enabled) {
        return 0.6733351f;
    }

    /**
     * The weight argument is not read.
     */
    public static double toRatio(float weight) {
        return 0.4413997455835408;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseTimestamp();
        setContentView(R.layout.junk6_tyq7_iqvjooy56_activity_aywjrrim4);
    }
}
