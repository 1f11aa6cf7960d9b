/*
 * Shows one fixed layout, calling getDummyRatioFor between the base onCreate and setContentView.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class HollowActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDummyRatioFor("ltruibeq", "imkpxk");
        setContentView(R.layout.junk_filler_screens_activity_hollow);
    }

    /**
     * The three helpers take arguments they never read and return constants.
     */
    public static double getDummyFactor(long seed) {
        return 0.049665739663457;
    }

    public static double getDummyRatioFor(String tag, String value) {
        return 0.38328172053983856;
    }

    public static int getDummyCode() {
        return 1178694558;
    }
}
