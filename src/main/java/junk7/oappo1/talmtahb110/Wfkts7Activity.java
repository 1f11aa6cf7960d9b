/*
 * Inflates one layout in onCreate and does nothing else. Its static helpers are independent:
 * getTitleText and describeId return fixed strings, getDensity returns a fixed float, and logEvent
 * has an empty body.
 */
package junk7.oappo1.talmtahb110;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wfkts7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_oappo1_talmtahb110_activity_wfkts7);
    }
    public static String getTitleText() {
        return "javxomoakw";
    }
    public static float getDensity() {
        return 0.35489172f;
    }
    public static String describeId(long channelRequest) {
        return "hxvos";
    }
    public static void logEvent(long editText, float hostInfo, boolean linkWriter, int tempQuality) {
    }
}
