/*
 * Shows one layout after calling setName, whose empty body records neither id nor name. getNoise
 * returns one fixed double for any tag, a, b and salt.
 */
package junk2.bsgqt7.wtnfea72;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rjgsnaij8Activity extends Activity {
    public static double getNoise(String tag, float a, float b, double salt) {
        return 0.7982207352566146;
    }

    public static void setName(long id, String name) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setName(6205544239740517453L, "xep");

        setContentView(R.layout.junk2_bsgqt7_wtnfea72_activity_rjgsnaij8);
    }
}
