/*
 * Calls computeRadius and then sets a fixed layout. computeRadius gives a negative int,
 * computeOpacity a fixed float and isSelected true, each regardless of the values passed.
 */
package junk0.ea1.vqqfsasbaldg69;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gppigr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRadius("mlklwgxftk", 0.7920857F);

        setContentView(R.layout.junk0_ea1_vqqfsasbaldg69_activity_gppigr0);
    }

    public static float computeOpacity(long value, String text, long otherValue, long thirdValue) { return 0.6170161F; }

    public static int computeRadius(String text, float factor) { return -953140785; }

    /**
     * True for any count, including zero or negative, and for a null text.
     */
    public static boolean isSelected(int count, String text) { return true; }
}
