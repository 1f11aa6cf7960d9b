/*
 * Shows one screen from its layout and then calls formatCode, discarding the string;
 * dispatchUpdate and clearBuffer have empty bodies and weightFactor returns a constant.
 */
package junk1.wlhce2.exuipey13;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wneghai4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wlhce2_exuipey13_activity_wneghai4);
        // Placed after setContentView, though formatCode never touches the views.
        formatCode(31850121, 4820568017121517935L, true);
    }

    public static void dispatchUpdate(double xcs, boolean bn, int durs1, int dls) {
    }

    public static String formatCode(int count, long bias, boolean force) {
        return "tifjb";
    }

    public static void clearBuffer() {
    }

    public static float weightFactor(long bg, int scale) {
        return 0.15853256f;
    }
}
