/*
 * Displays a single static layout. onCreate calls getDummyBase after the base setup, then sets the
 * content view.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class SpacerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDummyBase(-2888498492422992071L);
        setContentView(R.layout.junk_filler_screens_activity_spacer);
    }

    /**
     * All five helpers ignore their arguments and return fixed values, and only getDummyBase is
     * called.
     */
    public static long getDummyOffset(boolean flag) {
        return -9064084349158914375L;
    }

    public static long getDummyStamp(String tag, int seed) {
        return -4442109100557790725L;
    }

    public static long getDummyBase(long seed) {
        return -4151835312644754434L;
    }

    public static long getDummySeed(boolean flag, boolean secondary, long seed) {
        return 6187511496647481973L;
    }

    public static String getDummyText(float x, float y, String tag) {
        return "evqanqrcb";
    }
}
