/*
 * Calls timeBase on a fixed ratio, discards the long, then sets a fixed layout. timeBase returns
 * the same long for any ratio, and applyDelta has an empty body, so no delta is kept.
 */
package junk3.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class TimeBaseActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeBase(0.27374983f);
        setContentView(R.layout.junk3_wjlb6_lddjfl78_activity_lridcciey8);
    }


    public static void applyDelta(float first, long value, float second) {
    }


    public static long timeBase(float ratio) {
        return 5718424562918597427L;
    }
}
