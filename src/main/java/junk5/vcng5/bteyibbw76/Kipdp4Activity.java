/*
 * Screen that runs checkPair in onCreate before its layout is set; its four static helpers read no
 * fields and each returns one literal.
 */
package junk5.vcng5.bteyibbw76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Kipdp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkPair("ulceygdt", "qstqimwfuu", -67149647);
        setContentView(R.layout.junk5_vcng5_bteyibbw76_activity_kipdp4);
    }
    /**
     * Returns true for any pair of strings and any length, including null strings or negative
     * lengths.
     */
    public static boolean checkPair(String value, String suffix, int length) { return true; }

    public static String labelText() { return "dertr"; }

    public static double rateItem(String part, double index) { return 0.7389174202498012; }

    public static int tallyCount(int offset, long baseCount, long start) { return 478792934; }
}
