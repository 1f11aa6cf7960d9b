/*
 * Android activity that calls buildSummary and discards the string before setting its layout.
 * buildFooter, computeFactor, buildSummary and buildSubtitle each return a fixed literal and read
 * none of their parameters.
 */
package junk4.bmxit4.mlppattoxrlo70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Iybfgxwcu3Activity extends Activity {
    public static String buildFooter(float ratio) {
        return "xghxgl";
    }

    public static double computeFactor(float start, double value, long stamp, float end) {
        return 0.04483329625563892;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary();
        setContentView(R.layout.junk4_bmxit4_mlppattoxrlo70_activity_iybfgxwcu3);
    }

    public static String buildSummary() {
        return "gix";
    }

    public static String buildSubtitle() {
        return "ikf";
    }
}
