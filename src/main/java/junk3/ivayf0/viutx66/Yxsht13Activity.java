/*
 * Activity that calls clampValue with a float, an int and a flag during onCreate, discards the int
 * it returns, and then inflates its layout.
 */
package junk3.ivayf0.viutx66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Yxsht13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampValue(0.253456F, 1959637357, true);
        setContentView(R.layout.junk3_ivayf0_viutx66_activity_yxsht13);
    }

    /**
     * Returns a negative constant, and this method does not limit score to any range.
     */
    public static int clampValue(float score, int velocity, boolean boundIn) {
        return -1385728056;
    }

    public static int scoreText(String style, double bound) {
        return 1019628065;
    }
}
