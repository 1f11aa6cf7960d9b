/*
 * Screen that calls shiftOffset during onCreate and then shows its layout; its five static helpers
 * each return one constant, whatever their arguments, and share no fields.
 */
package junk5.vcng5.bteyibbw76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Hqcobskn12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // shiftOffset gives the same long for any seed, total, steps or baseCount, so these
        // arguments can change freely.
        shiftOffset(-1689350721, 0.8138064308605686, 47667418, 8116013270329513203L);
        setContentView(R.layout.junk5_vcng5_bteyibbw76_activity_hqcobskn12);
    }
    public static float weighRatio(String mode, int steps, long offset, boolean flagOne) { return 0.052862465F; }

    public static long shiftOffset(int seed, double total, int steps, long baseCount) { return -6710916392754469993L; }

    public static int countSteps(long offset, float total, long count) { return -311197596; }

    public static float pickFactor(boolean mode) { return 0.1380207F; }

    public static boolean isSteady(double delta) { return true; }
}
