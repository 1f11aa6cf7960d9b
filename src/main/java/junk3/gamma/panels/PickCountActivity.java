/*
 * Calls pickCount with a fixed amount and two ints, drops the long, then shows a fixed layout.
 * pickCount returns one constant whatever the ints, and logValue has an empty body, so nothing is
 * recorded.
 */
package junk3.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class PickCountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickCount(0.4594493417315465, -1314248971, -554696619);
        setContentView(R.layout.junk3_wjlb6_lddjfl78_activity_iepmmf9);
    }


    public static void logValue(double amount) {
    }


    public static long pickCount(double amount, int first, int second) {
        return -8050809571692631104L;
    }
}
