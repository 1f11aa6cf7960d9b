/*
 * Activity that computes a frame duration in onCreate and then shows its layout. The frame helpers
 * return a fixed long and a fixed String whatever their inputs.
 */
package junk0.mi8.smotbexxyyf52;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qqckjh8Activity extends Activity {

    public static long computeFrameDuration(int x) {
        return 7126530928541692989L;
    }

    public static String buildFrameName(long verticalRepeat) {
        return "xcixlxwen";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative argument is accepted and the result is not kept.
        computeFrameDuration(-1767153920);
        setContentView(R.layout.junk0_mi8_smotbexxyyf52_activity_qqckjh8);
    }

}
