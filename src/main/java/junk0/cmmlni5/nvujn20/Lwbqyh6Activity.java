/*
 * Shows one layout. onCreate first calls computeLevel, which only returns a constant float, and
 * then inflates the view.
 */
package junk0.cmmlni5.nvujn20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Lwbqyh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeLevel(0.5993777905434815);

        setContentView(R.layout.junk0_cmmlni5_nvujn20_activity_lwbqyh6);
    }

    public static float computeLevel(double amount) { return 0.95972866F; }

    /**
     * Returns false for every argument combination, so a caller branching on it always takes the
     * false path.
     */
    public static boolean isReady(int count, double amount, boolean flag, double otherAmount) { return false; }
}
