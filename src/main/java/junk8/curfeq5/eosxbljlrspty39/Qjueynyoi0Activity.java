/*
 * Defines an Activity whose onCreate calls a static index helper with a literal long, discards the
 * int it returns, and then sets its content view.
 */
package junk8.curfeq5.eosxbljlrspty39;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qjueynyoi0Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreIndex(-7165103976736774243L);
        setContentView(R.layout.junk8_curfeq5_eosxbljlrspty39_activity_qjueynyoi0);
    }

    public static int scoreLimit(float mix) {
        return -460568716;
    }

    public static double scoreRatio() {
        return 0.09266106448559708;
    }

    /**
     * Returns the same negative int for any count, including zero and negative values.
     */
    public static int scoreIndex(long count) {
        return -1160717308;
    }

}
