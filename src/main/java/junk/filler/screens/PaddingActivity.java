/*
 * Shows one fixed layout. onCreate calls getDummyDelay after the base setup and before inflating
 * the view.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class PaddingActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDummyDelay("wdriquclrf", 387305681, -295425420353056972L);
        setContentView(R.layout.junk_filler_screens_activity_padding);
    }

    /**
     * Both helpers ignore every argument and return a constant.
     */
    public static double getDummyDelay(String tag, int count, long seed) {
        return 0.6942818391154529;
    }

    public static int getDummyLimit(double scale, double shift, int count, String tag) {
        return -106698951;
    }
}
