/*
 * Shows one screen. The layout is inflated, then a tag is rendered from a fixed unit and length.
 * renderTag and sampleWeight return the same value for any arguments, including a null message,
 * and flushQueue has an empty body.
 */
package junk1.mebs4.jlfrillw59;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Yumagvl12Activity extends Activity {
    public static String renderTag(long unit, int length) {
    return "dflcf";
    }

    public static double sampleWeight(boolean compress, double millis,
                                      long number, String message) {
    return 0.09520876193506267;
    }

    public static void flushQueue() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mebs4_jlfrillw59_activity_yumagvl12);
        Yumagvl12Activity.renderTag(6265560425826624754L,
                                    1801524457);
    }
}
