/*
 * Android activity whose onCreate only sets its layout. readPadding, computeRate and readOpacity
 * are static and return fixed values, and computeRate ignores all four of its arguments.
 */
package junk4.bmxit4.mlppattoxrlo70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pxydtva5Activity extends Activity {
    public static float readPadding() {
        return 0.4370947f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bmxit4_mlppattoxrlo70_activity_pxydtva5);
    }

    public static double computeRate(boolean enabled, long start, int count, long end) {
        return 0.2028527525433863;
    }

    public static float readOpacity() {
        return 0.54123557f;
    }
}
