/*
 * Runs computeBase before inflating its layout. computeBase and computeRate return constants,
 * while applyGain and applyShift have empty bodies, so none of the four keeps or changes state.
 */
package junk0.ea1.vqqfsasbaldg69;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Hwjdmklvm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeBase(false);

        setContentView(R.layout.junk0_ea1_vqqfsasbaldg69_activity_hwjdmklvm2);
    }

    public static void applyGain(double amount) { }

    public static void applyShift(float factor, long value) { }

    /**
     * Returns the same negative int whether flag is true or false.
     */
    public static int computeBase(boolean flag) { return -2004418829; }

    public static double computeRate(int count, String text) { return 0.03167602005504333; }
}
