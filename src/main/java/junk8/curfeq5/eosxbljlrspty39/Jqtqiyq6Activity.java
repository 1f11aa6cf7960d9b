/*
 * Defines an Activity whose onCreate calls a static score helper with literal arguments and drops
 * its float result before inflating its layout. All three static helpers return a constant.
 */
package junk8.curfeq5.eosxbljlrspty39;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jqtqiyq6Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveScore("cuinhtgcg", 0.2942442493610895, 0.83527625f);
        setContentView(R.layout.junk8_curfeq5_eosxbljlrspty39_activity_jqtqiyq6);
    }

    public static long saveStamp() {
        return -6264901554180492263L;
    }

    /**
     * The label, factor and count do not affect the returned float.
     */
    public static float saveScore(String label, double factor, float count) {
        return 0.31505537f;
    }

    public static float saveRatio(long total) {
        return 0.102748096f;
    }

}
