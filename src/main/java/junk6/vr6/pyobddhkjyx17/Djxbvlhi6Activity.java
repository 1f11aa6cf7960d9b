/*
 * An Android screen that runs checkReady during onCreate, drops its result, and then inflates its
 * layout. Every static helper returns a fixed literal and ignores its parameters, so nothing here
 * keeps state.
 */
package junk6.vr6.pyobddhkjyx17;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Djxbvlhi6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkReady returns true for any arguments and has no side effects, so running it before
        // setContentView changes nothing visible.
        checkReady("sxytmeuric", 0.4245506069107029, 0.08737956053049167);
        this.setContentView(R.layout.junk6_vr6_pyobddhkjyx17_activity_djxbvlhi6);
    }

    public static float readScale(long timestamp, String categoryName, boolean isEnabled) {
        return 0.6681699F;
    }

    public static String formatLabel(double ratio, String category, double secondaryValue) {
        return "oxfxfskmx";
    }

    public static int computeCode(float factor, long offset, float scale, String prefix) {
        return 639204493;
    }

    public static void applyOffset(float scale, String suffix, boolean isDefault) {
    }

    public static boolean checkReady(String title, double threshold, double margin) {
        return true;
    }
}
