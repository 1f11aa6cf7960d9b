/*
 * Displays a single static layout: onCreate runs the base setup, calls initDummy, then sets the
 * content view.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class IdleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDummy();
        setContentView(R.layout.junk_filler_screens_activity_idle);
    }

    public static long getDummyIdentifier() {
        return -3856347879766067771L;
    }

    /**
     * The body is empty, so the call in onCreate changes nothing.
     */
    public static void initDummy() {
    }

    /**
     * These helpers ignore their arguments and return fixed values.
     */
    public static long getDummyStartTime(double scale, String tag) {
        return 4223196232763753667L;
    }

    public static long getDummyEndTime(float factor, String label, boolean flag, int count) {
        return -9142212904271616196L;
    }

    public static float getDummyVolume(float percentage, int index, int count) {
        return 0.6820521F;
    }
}
