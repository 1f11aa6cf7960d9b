/*
 * Displays one fixed layout. onCreate calls the base class, then getDummyMultiplier, then sets the
 * content view.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class EmptyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDummyMultiplier(0.5351625286630438, "lyqch");
        setContentView(R.layout.junk_filler_screens_activity_empty);
    }

    /**
     * Each helper ignores its arguments and either returns a constant or has an empty body.
     */
    public static int getDummyMode(boolean flag, boolean secondary) {
        return -509161226;
    }

    public static double getDummyMultiplier(double scale, String tag) {
        return 0.2535525599381968;
    }

    public static void setDummyTimeout(long millis) {
    }

    public static double getDummyOffsetValue(float offset, String tag, float factor, boolean flag) {
        return 0.3394667657449708;
    }
}
