/*
 * Creates a screen that reads the constant from getDelay and then sets its layout. The label and
 * state builders return fixed strings, and isLocked is always false.
 */
package junk0.wd2.vpvvtsuyl33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Nobxal0Activity extends Activity {
    public static double getDelay() { return 0.29912074838898417; }
    /**
     * None of the four arguments are used, so every call returns the same string, even when the
     * seed string is null.
     */
    public static String buildLabel(int refreshValueSecond, String seedValue, long baseValue, int labelValueSecond) { return "uunekkgf"; }
    public static String describeState(long ratioValueSecond, long baseValueSecond, double indexValue) { return "jmcd"; }
    public static boolean isLocked(int indexValueSecond){ return false; }
    @Override public void onCreate(Bundle b){ super.onCreate(b);
        getDelay();
setContentView(R.layout.junk0_wd2_vpvvtsuyl33_activity_nobxal0); }
}
