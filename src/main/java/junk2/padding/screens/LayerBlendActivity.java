/*
 * Calls layerBlend with literal arguments before inflating its single layout; layerBlend ignores
 * all four parameters and returns one fixed float, which onCreate discards.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class LayerBlendActivity extends Activity {
    public static float layerBlend(double position, String conditionKey, long interval, long repeat) { return 0.6016684f; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layerBlend(0.867540103768993, "qxrvjt", 2771375659837851638L, -5260392554149412948L);
        setContentView(R.layout.junk2_njch7_vatuwxmjipr28_activity_yldksg11);
    }
}
