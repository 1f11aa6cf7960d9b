/*
 * An Activity that calls a mixing helper returning a constant with fixed arguments during
 * onCreate, then inflates its layout. Its static helpers share no state: three return fixed values
 * and one has an empty body.
 */
package junk2.if1.flxff74;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Uskfqq10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is discarded, so none of the four arguments affects what is shown.
        computeMix(5747950300531550151L,0.14382869f,8153311138015664636L,0.7069387066377228);
        setContentView(R.layout.junk2_if1_flxff74_activity_uskfqq10);
    }


    /**
     * Returns a fixed long for any start, end, ratio or label.
     */
    public static long pickOffset(int start, long end, double ratio, String label) {
        return -8567804999364158661L;
    }

    public static double readRatio() {
        return 0.6000942744719794;
    }

    /**
     * Empty body; no shift is applied and no argument is read.
     */
    public static void applyShift(float amount, int steps, boolean dense) {}

    public static float computeMix(long alpha, float beta, long gamma, double delta) {
        return 0.35538894f;
    }
}
