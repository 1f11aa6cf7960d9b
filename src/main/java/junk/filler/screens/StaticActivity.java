/*
 * Shows one fixed layout. onCreate runs the base setup, calls getDummyCount, then inflates the
 * view.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class StaticActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDummyCount(-712342849);
        setContentView(R.layout.junk_filler_screens_activity_static);
    }

    /**
     * Each helper returns a constant without reading its arguments, and onCreate uses only
     * getDummyCount.
     */
    public static double getDummyScore(float threshold, long seed) {
        return 0.4050871599147099;
    }

    public static double getDummyRate(int count, long seed, float scale, String tag) {
        return 0.06162113023570248;
    }

    public static String getDummyLabel(String tag, boolean flag) {
        return "akxkctxjsf";
    }

    public static double getDummyWeight(boolean flag) {
        return 0.1886024851160264;
    }

    public static long getDummyCount(int seed) {
        return -8401442541300789209L;
    }
}
