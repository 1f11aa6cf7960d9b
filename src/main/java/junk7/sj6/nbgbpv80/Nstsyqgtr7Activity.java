/*
 * An Android screen that, on creation, runs the framework setup, calls one static helper with a
 * fixed scale and interval, then inflates its layout. Each helper returns a fixed value; the ratio
 * and scale helpers return doubles unaffected by their inputs.
 */
package junk7.sj6.nbgbpv80;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Nstsyqgtr7Activity extends Activity {

    public static double computeRatio(double scale, long interval) {
        return 0.802651026767191;
    }

    public static double computeScale(float index, int height, String author, int fps) {
        return 0.8098749061491946;
    }

    public static boolean isVisible(String comment, boolean category) {
        return true;
    }

    public static String getTitleText() {
        return "rsbhnhffee";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nstsyqgtr7Activity.computeRatio(0.6114132013613491, 6086942594824725302L);

        setContentView(R.layout.junk7_sj6_nbgbpv80_activity_nstsyqgtr7);
    }
}
