/*
 * Defines an Activity that sets its content view before calling a static penalty helper with two
 * literal doubles, whose result it drops. Each static helper returns a constant or does nothing,
 * and none of them reads or writes state.
 */
package junk8.curfeq5.eosxbljlrspty39;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Chybxhtka12Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_curfeq5_eosxbljlrspty39_activity_chybxhtka12);
        pausePenalty(0.8753888844870101, 0.6967288428129269);
    }

    public static void resumeGame() {
    }

    public static String pauseLabel(int count, double ratio) {
        return "xwx";
    }

    public static double pausePenalty(double weight, double ratio) {
        return 0.65759111220306;
    }

    /**
     * Returns one fixed negative int for any label, null included.
     */
    public static int findIndex(String label) {
        return -1191852444;
    }

    public static int pauseCount() {
        return -801313143;
    }

}
