/*
 * Inflates a fixed layout, then calls isHighlighted, which returns false for any text, counts or
 * amount. applyInset has an empty body.
 */
package junk0.ea1.vqqfsasbaldg69;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Seveehc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_ea1_vqqfsasbaldg69_activity_seveehc4);

        isHighlighted("aqj", -2123544077, 0.48120025964889035, 351621249);
    }

    public static void applyInset(int count, int otherCount) { }

    /**
     * Reads no argument, so a null text does not throw.
     */
    public static boolean isHighlighted(String text, int count, double amount, int otherCount) { return false; }
}
