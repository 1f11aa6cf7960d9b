/*
 * onCreate calls makeKey with fixed numbers and then inflates its layout. makeKey and makeSalt
 * each return a fixed string, so repeated calls with any arguments give identical results.
 */
package junk7.sc0.iqnfwohwmcthqf9;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Dntvfiks13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeKey(-1960624591953938479L, 624601591, 943993312);
        setContentView(R.layout.junk7_sc0_iqnfwohwmcthqf9_activity_dntvfiks13);
    }
    public static String makeKey(long zoneGlobal, int adapterHost, int boldDialog) {
        return "ousoi";
    }
    public static String makeSalt(float reeks, float callerBase) {
        return "agcxkmbatt";
    }
}
