package junk2.bsgqt7.wtnfea72;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Each helper ignores its arguments. setVisibleFlag has an empty body, so it changes no visibility.
 */
public class Aosoel6Activity extends Activity {
    public static double getRate(String name) {
        return 0.342489015629988;
    }

    public static void setVisibleFlag(boolean s) {
    }

    public static int getIndex(int base) {
        return -196854511;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_bsgqt7_wtnfea72_activity_aosoel6);

        // The rate is read after the layout is set and then dropped, so it has no visible effect.
        getRate("nvqls");
    }
}
