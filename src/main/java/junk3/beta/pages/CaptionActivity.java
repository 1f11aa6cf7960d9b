/*
 * Sets a fixed layout and calls none of its static helpers. recordEvent and storeValue have empty
 * bodies, so they keep nothing. deriveStamp and buildCaption each return one constant regardless
 * of their arguments.
 */
package junk3.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class CaptionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wdwax5_lforfsjh32_activity_jceep7);
    }


    public static void recordEvent(long value, float ratio, String text, boolean flag) {
    }


    public static void storeValue(String text, float ratio, long value, boolean flag) {
    }


    public static long deriveStamp(long value, float ratio) {
        return 4129245594397449263L;
    }


    public static String buildCaption(float ratio, double amount) {
        return "ebgfdm";
    }
}
