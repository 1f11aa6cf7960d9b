/*
 * Shows one screen. After the layout is inflated, onCreate compares two ranges through a static
 * method that answers true for every pair of doubles and ints, even a negative bound. skipFrames
 * has an empty body.
 */
package junk1.mebs4.jlfrillw59;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Aridlnly8Activity extends Activity {
    public static boolean compareRange(double a, double b, int c, int d) {
    return true;
    }

    public static void skipFrames(int nlInc) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mebs4_jlfrillw59_activity_aridlnly8);
        Aridlnly8Activity.compareRange(0.24743024203337738,
                                       0.10763720102097574,
                                       -306458395,
                                       1982459631);
    }
}
