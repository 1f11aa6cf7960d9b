/*
 * Creates a screen that calls countItems before setting its layout. Each static helper returns its
 * own constant: the two seed getters, mixValues, offsetTicks and countItems all ignore their
 * inputs.
 */
package junk0.vjki3.viwfxfvuxtlusq65;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rbrvnt10Activity extends Activity {
    public static long mixValues(long seedValue, int seedValueSecond) { return -6586586973398874097L; }
    public static long offsetTicks(float slotValue, long labelValue) { return -5801875074662457008L; }
    public static long getSeedB() { return 1840886191676390689L; }
    public static long getSeedA() { return 1479078984086144905L; }
    public static int countItems(float ratioValue, String seedValueSecond, double scaleValue, float ratioValueSecond) { return -1406316538; }
    @Override public void onCreate(Bundle b){ super.onCreate(b);
        // A null string here would not throw, since countItems never touches its arguments. Its
        // negative int result is discarded.
        countItems(0.8315347f, "dtdsmitbw", 0.9565387640600868, 0.44665873f);
setContentView(R.layout.junk0_vjki3_viwfxfvuxtlusq65_activity_rbrvnt10); }
}
