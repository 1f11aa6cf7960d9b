/*
 * Screen that calls buildTag before inflating its layout; buildTag returns one fixed string and
 * computeWeight one fixed double, whatever flags, counts or steps are passed in.
 */
package junk5.vcng5.bteyibbw76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Juarymppr10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildTag(true, -1148527671928753802L, false);
        setContentView(R.layout.junk5_vcng5_bteyibbw76_activity_juarymppr10);
    }
    public static double computeWeight(float baseTotal, int steps) { return 0.8392150542255825; }

    public static String buildTag(boolean flagOne, long coreCount, boolean value) { return "qjvpxv"; }
}
