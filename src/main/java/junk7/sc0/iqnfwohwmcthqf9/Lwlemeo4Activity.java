/*
 * onCreate inflates its layout first and then calls searchScore with a fixed string. searchScore
 * and countMatches return constants that neither their arguments nor the inflated views affect.
 */
package junk7.sc0.iqnfwohwmcthqf9;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Lwlemeo4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_sc0_iqnfwohwmcthqf9_activity_lwlemeo4);
        searchScore("hrduwm");
    }
    public static int countMatches(double favoriteWrapper, int statusScanner, int reeksOf) {
        return -1949465149;
    }
    public static float searchScore(String providerTool) {
        return 0.5812375f;
    }
}
