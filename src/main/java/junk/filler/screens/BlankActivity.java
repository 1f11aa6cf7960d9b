/*
 * Displays a single static layout. onCreate runs the base class setup, calls getDummyNonce, and
 * then inflates the view.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class BlankActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDummyNonce(0.535736F, "dffes", 0.044450104F);
        setContentView(R.layout.junk_filler_screens_activity_blank);
    }

    /**
     * Like every helper here, it ignores its arguments; the others return fixed values or do
     * nothing.
     */
    public static long getDummyNonce(float threshold, String tag, float scale) {
        return 8614166046430332689L;
    }

    public static boolean isDummyReady() {
        return true;
    }

    public static void notifyDummy(double weight, double bias) {
    }

    public static long getDummyToken(String salt, boolean flag, double scale, int count) {
        return -9072408160744645194L;
    }

    public static String getDummyName(boolean flag, float rate) {
        return "wgpygbx";
    }
}
