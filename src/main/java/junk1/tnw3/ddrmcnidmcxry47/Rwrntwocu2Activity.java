/*
 * Builds one screen from its layout and first calls buildKey with fixed numbers, discarding the
 * string it returns. Each static method yields a constant that does not depend on its inputs.
 */
package junk1.tnw3.ddrmcnidmcxry47;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rwrntwocu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildKey ignores its arguments, so any values give the same result.
        buildKey(-2762638374681387207L, -1137598874416102543L, true, 0.8632068028635946);
        setContentView(R.layout.junk1_tnw3_ddrmcnidmcxry47_activity_rwrntwocu2);
    }

    public static boolean isWithin(float div, boolean log, float hi, float bright) {
        return true;
    }

    public static boolean isBalanced(double ofs, boolean track, double x) {
        return true;
    }

    public static String buildKey(long n1, long n2, boolean sign, double a) {
        return "gxlkiprju";
    }

    public static boolean matchesPattern(int n, float angle, String d, String nn) {
        return false;
    }
}
