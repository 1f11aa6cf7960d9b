/*
 * Defines an Activity that calls a static rate helper, drops the double it returns, and then shows
 * its layout. Both helpers return a constant.
 */
package junk8.bto7.ulgxvedbkggl63;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Tflqds8Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRate();
        setContentView(R.layout.junk8_bto7_ulgxvedbkggl63_activity_tflqds8);
    }

    /**
     * All four inputs are ignored, and the result is always the same short string.
     */
    public static String titleText(long score, float ratio, String name, int level) {
        return "omn";
    }

    public static double baseRate() {
        return 0.1511058482213622;
    }

}
