/*
 * Screen that calls stampTime and then inflates its layout; its helpers hold no state, each value
 * method returns a literal, and applyStyle does nothing with its inputs.
 */
package junk5.vcng5.bteyibbw76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Nswdbkxy13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stampTime();
        setContentView(R.layout.junk5_vcng5_bteyibbw76_activity_nswdbkxy13);
    }
    public static float baseLevel() { return 0.8923816F; }

    public static String formatName(String value) { return "mpllrfug"; }

    /**
     * Returns the same long on each call, not a reading of any clock.
     */
    public static long stampTime() { return -2467534171363216076L; }

    public static String renderCaption(float total, float currentOffset, boolean flagOne, double chunk) { return "iok"; }

    public static void applyStyle(String length, int total, int currentOffset, boolean flagOne) { }
}
