/*
 * Inflates a fixed layout on creation, then calls getDummyId and ignores its fixed return value.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class DecoyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_filler_screens_activity_decoy);
        getDummyId("mntxwoqtym", true);
    }

    /**
     * Both helpers ignore their arguments and return constants.
     */
    public static long getDummyId(String tag, boolean flag) {
        return -6234704850450915716L;
    }

    public static float getDummyRatio(boolean flag) {
        return 0.22322512F;
    }
}
