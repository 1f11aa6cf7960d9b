/*
 * Defines an Activity that calls a static token helper with literal arguments, does not keep the
 * long it returns, and then sets its layout. The other helpers either return a constant or do
 * nothing.
 */
package junk8.curfeq5.eosxbljlrspty39;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Iteppe2Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadToken("qwhkjeh", false, 0.9680849881907962, 0.34637064f);
        setContentView(R.layout.junk8_curfeq5_eosxbljlrspty39_activity_iteppe2);
    }

    public static double loadProgress(boolean enabled) {
        return 0.6756394234288837;
    }

    public static long loadToken(String tag, boolean enabled, double value, float weight) {
        return -3337374898175044836L;
    }

    /**
     * The body is empty, so score and offset are accepted and discarded.
     */
    public static void applyLoad(long score, float offset) {
    }

}
