/*
 * Inflates one fixed layout, then calls getYardScale, which returns the same double every time;
 * onCreate drops that value.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class YardScaleActivity extends Activity {
    public static double getYardScale() { return 0.36368282426266296; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_njch7_vatuwxmjipr28_activity_yiqdmdd6);
        getYardScale();
    }
}
