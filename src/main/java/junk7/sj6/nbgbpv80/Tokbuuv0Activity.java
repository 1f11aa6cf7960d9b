/*
 * An Android screen that only runs the framework setup and inflates its layout; onCreate calls
 * none of the static helpers. Each helper returns a constant, so isPassing is false for any input.
 */
package junk7.sj6.nbgbpv80;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Tokbuuv0Activity extends Activity {

    public static boolean isPassing(boolean str, double obj, float fps, int b) {
        return false;
    }

    public static long getTotal() {
        return 5727546517964353000L;
    }

    public static double computeAverage(float threshold, long gain, float sum, String value) {
        return 0.8418045264513004;
    }

    public static int getCount() {
        return -268509111;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_sj6_nbgbpv80_activity_tokbuuv0);
    }
}
