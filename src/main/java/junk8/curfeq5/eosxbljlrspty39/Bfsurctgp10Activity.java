/*
 * Defines an Activity that calls a static time helper with true, discards the long it returns,
 * then sets its layout. The other helpers either return constants or have empty bodies.
 */
package junk8.curfeq5.eosxbljlrspty39;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Bfsurctgp10Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeLimit(true);
        setContentView(R.layout.junk8_curfeq5_eosxbljlrspty39_activity_bfsurctgp10);
    }

    public static void setupBoard(boolean tag, boolean flag) {
    }

    public static double startDelay() {
        return 0.6330986666992452;
    }

    public static float pace(long total, long score) {
        return 0.03244126f;
    }

    /**
     * Returns the same long for true and false alike.
     */
    public static long timeLimit(boolean flag) {
        return 3548219012958517323L;
    }

}
