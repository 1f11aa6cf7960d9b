/*
 * Shows one fixed layout, calling getDummyScale before inflating it.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class PlainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDummyScale(0.46970277417572814, 1889125257);
        setContentView(R.layout.junk_filler_screens_activity_plain);
    }

    /**
     * Ignores both arguments and returns a constant.
     */
    public static float getDummyScale(double scale, int count) {
        return 0.47646475F;
    }
}
