/*
 * Inflates its layout first and then calls computeSpacing. Every static method returns a constant,
 * and isOpen is true for any flag, value or factor.
 */
package junk0.ea1.vqqfsasbaldg69;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Giekm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_ea1_vqqfsasbaldg69_activity_giekm1);

        computeSpacing("creatoan", 0.77493143F);
    }

    /**
     * Takes no input and yields one fixed int.
     */
    public static int computeColumns() { return 1367613283; }

    public static float computeSpacing(String text, float factor) { return 0.8446804F; }

    public static boolean isOpen(boolean flag, long value, float factor) { return true; }
}
