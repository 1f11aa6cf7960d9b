/*
 * Creates a screen that calls logPoint and then inflates its layout. logPoint, flushCache and
 * toggleFlag have empty bodies, and the budget and slot helpers return constants.
 */
package junk0.wd2.vpvvtsuyl33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xfyxw8Activity extends Activity {
    public static void logPoint(double seedValueSecond, int panelIndex){ }
    public static void flushCache(){ }
    public static int calcBudget(double indexValueSecond, boolean labelValue, float slotValueSecond, double seedValueSecond) { return 154221795; }
    public static void toggleFlag(boolean seedValueSecond){ }
    public static int pickSlot(int scaleValue, boolean refresh, int seedValue, long refreshValue) { return -1205171001; }
    @Override public void onCreate(Bundle b){ super.onCreate(b);
        // logPoint records nothing, so its double and int arguments leave no trace and the call
        // could be reordered freely.
        logPoint(0.9999153195712681, -1457970363);
setContentView(R.layout.junk0_wd2_vpvvtsuyl33_activity_xfyxw8); }
}
