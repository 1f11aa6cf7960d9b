/*
 * Android screen whose onCreate runs the superclass setup and inflates its layout. The four static
 * helpers return fixed values, or do nothing for applyDefaults, and read none of their parameters.
 */
package junk0.cmmlni5.nvujn20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Joajvs5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws if an Activity subclass skips the superclass onCreate.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_cmmlni5_nvujn20_activity_joajvs5);
    }

    public static long computeStamp(double amount) { return -1104097467612352543L; }

    public static double computeFactor(boolean flag) { return 0.6216329910458379; }

    public static int computeCode(boolean flag, String text) { return -626818141; }

    public static void applyDefaults(long value, boolean flag, double amount, int count) { }
}
