/*
 * Presents a single static layout, calling resetDummy between the base onCreate and
 * setContentView.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class StubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetDummy(0.9158149182931488);
        setContentView(R.layout.junk_filler_screens_activity_stub);
    }

    /**
     * Empty body, so the call from onCreate has no effect; the other helpers also ignore their
     * inputs.
     */
    public static void resetDummy(double seed) {
    }

    public static boolean isDummyEnabled(int count, long seed, double scale, boolean flag) {
        return false;
    }

    public static int getDummyLevel() {
        return 330301206;
    }

    public static void applyDummyFlag(String tag, boolean flag) {
    }
}
