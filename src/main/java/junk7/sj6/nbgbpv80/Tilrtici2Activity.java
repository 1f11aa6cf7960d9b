/*
 * An Android screen that inflates its layout first and then calls a static getter. Each helper
 * returns a constant; computeBias and parseWeight give the same double regardless of flag, height
 * or category.
 */
package junk7.sj6.nbgbpv80;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Tilrtici2Activity extends Activity {

    public static long getSeed() {
        return 8024528941917003292L;
    }

    public static double computeBias(boolean viewportHeight, double height) {
        return 0.9265152499139205;
    }

    public static double parseWeight(String category) {
        return 0.4822055512970076;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_sj6_nbgbpv80_activity_tilrtici2);

        Tilrtici2Activity.getSeed();
    }
}
