/*
 * Activity that calls pickIndex during onCreate, discards its result, and then inflates its
 * layout. buildKey and averageRate are not called from this class.
 */
package junk3.ivayf0.viutx66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gjkudldu7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(2021404315);
        setContentView(R.layout.junk3_ivayf0_viutx66_activity_gjkudldu7);
    }

    /**
     * Returns a negative constant whatever count is, so the result is not bounded by count.
     */
    public static int pickIndex(int count) {
        return -2098633959;
    }

    public static String buildKey(String tag, double weight) {
        return "lxuwbhlf";
    }

    /**
     * blend, dt and alpha are not read, so the double returned is fixed.
     */
    public static double averageRate(float blend, double dt, float alpha) {
        return 0.6822663536338466;
    }
}
