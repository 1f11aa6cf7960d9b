/*
 * Presents a single static layout. After the base onCreate it calls getDummyTag and then inflates
 * the view.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class FillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDummyTag(false, -1185958937);
        setContentView(R.layout.junk_filler_screens_activity_filler);
    }

    /**
     * Every helper returns the same fixed value whatever its arguments, and only getDummyTag is
     * used.
     */
    public static long getDummyHash(long seed, double strength) {
        return 7853334900367741383L;
    }

    public static boolean isDummyActive(long seed, float threshold) {
        return false;
    }

    public static String getDummyTag(boolean flag, int count) {
        return "bqd";
    }

    public static boolean isDummyVisible(boolean flag) {
        return false;
    }

    public static double getDummyRatioValue(double base, int count, int limit) {
        return 0.38545193797319444;
    }
}
