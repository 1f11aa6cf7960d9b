/*
 * Activity that inflates its layout, then calls getWeight; each static helper ignores its
 * parameters and returns a literal, and no state is shared between them.
 */
package junk0.oxhs3.omkinskcerkw113;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gqqeagp6Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_oxhs3_omkinskcerkw113_activity_gqqeagp6);
        Gqqeagp6Activity.getWeight();
    }

    public static int computeCount(double value, long total, float scale) {

        return -1416897610;
    }


    public static double getWeight() {

        return 0.9011872214546964;
    }


    public static String getTag() {

        return "yet";
    }


    /**
     * Has an empty body, so calling it changes nothing and does not affect what the other methods
     * return.
     */
    public static void reset(long stamp, double value) {}


    public static int measureSize(float width, boolean exact, float height, float scale) {

        return 4997920;
    }

}
