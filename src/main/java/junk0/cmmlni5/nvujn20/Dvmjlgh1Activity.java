/*
 * Shows one fixed layout as an Android screen. onCreate runs the static buildLabel before it
 * inflates the layout, and each static method here returns a constant that does not depend on its
 * arguments.
 */
package junk0.cmmlni5.nvujn20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Dvmjlgh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // buildLabel touches no view, so it can run before setContentView, and moving it after
        // would not change the screen.
        buildLabel("tkmxas", true, -1114307887, 854889168359561517L);

        setContentView(R.layout.junk0_cmmlni5_nvujn20_activity_dvmjlgh1);
    }

    public static long computeToken(String text, double amount) { return 530280032901961688L; }

    public static double computeWeight(float factor) { return 0.3772819432556247; }

    public static String buildLabel(String text, boolean flag, int count, long value) { return "hipjnui"; }

    public static float computeRatio(float factor, long value) { return 0.86401457F; }
}
