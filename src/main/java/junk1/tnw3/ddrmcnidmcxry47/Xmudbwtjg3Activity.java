/*
 * Presents one screen from a layout resource; fetchOffset is called first and its fixed float is
 * thrown away, and the other static helpers likewise return constants.
 */
package junk1.tnw3.ddrmcnidmcxry47;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xmudbwtjg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchOffset();
        setContentView(R.layout.junk1_tnw3_ddrmcnidmcxry47_activity_xmudbwtjg3);
    }

    public static double calculateWeight(long snr, float a, String s) {
        return 0.6753694375484064;
    }

    /**
     * True on every call; there is no field behind it.
     */
    public static boolean hasFlag() {
        return true;
    }

    public static float fetchOffset() {
        return 0.38484824f;
    }
}
