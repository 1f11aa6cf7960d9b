/*
 * Calls pickStamp on fixed arguments before inflating a fixed layout and keeps no result.
 * scoreValue, weightOf and pickStamp never read their parameters, so null text or extreme numbers
 * change nothing. isActive reports false every time.
 */
package junk3.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickStamp(207421879992178767L, false, "fbvbi", -474229686);
        setContentView(R.layout.junk3_wdwax5_lforfsjh32_activity_ouxhl2);
    }


    public static float scoreValue(int first, double amount, long value, int second) {
        return 0.7182695f;
    }


    public static double weightOf(long value, int number, String text) {
        return 0.6176691065061557;
    }


    public static boolean isActive() {
        return false;
    }


    public static long pickStamp(long value, boolean flag, String text, int number) {
        return 5586580960408526474L;
    }
}
