/*
 * Android activity that calls computeTotal before setting its layout and discards the result. The
 * three static methods each return a fixed constant whatever their arguments.
 */
package junk4.aaflr9.vykgefejctpgf0;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Nsuhvcpm2Activity extends Activity {
    public static int selectIndex(int index, float ratio) {
        return -467089949;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is not stored, so this line has no observable effect.
        computeTotal();
        setContentView(R.layout.junk4_aaflr9_vykgefejctpgf0_activity_nsuhvcpm2);
    }

    public static long computeTotal() {
        return -1871588035968027847L;
    }

    public static long computeLimit(boolean enabled, double value, float ratio) {
        return -640438068708869133L;
    }
}
