/*
 * Activity that calls computeIndex with literal arguments, then inflates its layout; both helpers
 * return constants.
 */
package junk0.oxhs3.omkinskcerkw113;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xtvbholux2Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Xtvbholux2Activity.computeIndex(-1200075174, 0.7311497f, 8650627268936605187L);

        setContentView(R.layout.junk0_oxhs3_omkinskcerkw113_activity_xtvbholux2);
    }

    public static int computeIndex(int position, float scale, long offset) {

        return 1059357257;
    }


    /**
     * count, first and last are never read, so an empty or reversed range gives the same double.
     */
    public static double estimateTotal(int count, long first, long last) {

        return 0.5266909354444035;
    }

}
