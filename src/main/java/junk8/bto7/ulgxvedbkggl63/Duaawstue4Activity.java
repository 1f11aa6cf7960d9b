/*
 * Defines an Activity whose onCreate runs the superclass setup first, calls a static helper and
 * drops its result, then sets its content view from a layout resource.
 */
package junk8.bto7.ulgxvedbkggl63;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Duaawstue4Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedValue(-2944967595521853916L, 0.7758677f, -3792928381422233008L);
        setContentView(R.layout.junk8_bto7_ulgxvedbkggl63_activity_duaawstue4);
    }

    /**
     * Returns one fixed long regardless of its three arguments.
     */
    public static long seedValue(long id, float scale, long seed) {
        return -8645999541661656246L;
    }

}
