/*
 * Calls getThickness, then inflates a fixed layout; drawOutline has an empty body and formatLabel
 * returns one literal string for any direction, radius or value.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class OutlineActivity extends Activity {
    public static float getThickness() { return 0.40734494f; }
    public static String formatLabel(String direction, float radius, String value) { return "kgaot"; }
    public static void drawOutline(String value, int seed, long rate) { }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float is not kept, so nothing downstream sees it.
        getThickness();
        setContentView(R.layout.junk2_njch7_vatuwxmjipr28_activity_ouvfolbw10);
    }
}
