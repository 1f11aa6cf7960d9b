/*
 * An Android screen that calls its static helper with fixed strings and integers before inflating
 * its layout; the helper returns one constant double for any arguments.
 */
package junk7.sj6.nbgbpv80;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Uhdht6Activity extends Activity {

    public static double computeProgress(String source, int obj, int threshold, String desc) {
        return 0.38153213344227843;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uhdht6Activity.computeProgress("hqladwrijj", -1697405351, 132164957, "qqohwukn");

        setContentView(R.layout.junk7_sj6_nbgbpv80_activity_uhdht6);
    }
}
