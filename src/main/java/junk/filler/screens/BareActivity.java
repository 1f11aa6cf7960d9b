/*
 * Shows one fixed layout and nothing else: onCreate calls the base class, calls getDummyIndex,
 * then sets the content view.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class BareActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDummyIndex(5589364572545168233L, 0.39654422F);
        setContentView(R.layout.junk_filler_screens_activity_bare);
    }

    /**
     * Each static helper here ignores its arguments and returns a fixed value, and only
     * getDummyIndex is called.
     */
    public static double getDummyAmount(long seed, int count, float rate, int index) {
        return 0.37123560741493244;
    }

    public static int getDummyIndex(long seed, float threshold) {
        return -1306066468;
    }

    public static float getDummyPrice(String salt, boolean flag, long seed) {
        return 0.10046232F;
    }

    public static void clearDummy(double seed) {
    }
}
