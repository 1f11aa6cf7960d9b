/*
 * Inflates one layout after calling hashPayload and dropping its long result. hashPayload reads
 * none of its four arguments and returns the same value on every call.
 */
package junk2.udkm8.riulgexy103;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Kyxsbly1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashPayload("twsjpqkprs", 1381938361, false, 0.9886427027322363d);
        setContentView(R.layout.junk2_udkm8_riulgexy103_activity_kyxsbly1);
    }

    public static long hashPayload(String prefix, int end, boolean s2, double s) {
        return -2656513707735275906L;
    }
}
