/*
 * Activity that calls a static helper before setting its layout, then inflates it; both helpers
 * return constants whatever their inputs.
 */
package junk9.jlgmle1.xhbxkyjyfqlef19;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ycypjdus6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The helper does not depend on the layout, so its place before setContentView changes
        // nothing.
        getMultiplier("wqd", false, 0.8641578f);

        setContentView(R.layout.junk9_jlgmle1_xhbxkyjyfqlef19_activity_ycypjdus6);
    }

    public static double getMultiplier(String text, boolean flag, float factor) {
        return 0.9797529400083631;
    }
    public static long getChecksumSeed() {
        return -677919467913423315l;
    }
}
