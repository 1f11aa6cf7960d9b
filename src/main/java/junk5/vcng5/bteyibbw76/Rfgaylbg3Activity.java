/*
 * Screen that calls pollCode during onCreate, before setContentView; its four static helpers each
 * return a fixed int or long and read none of their arguments.
 */
package junk5.vcng5.bteyibbw76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rfgaylbg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pollCode();
        setContentView(R.layout.junk5_vcng5_bteyibbw76_activity_rfgaylbg3);
    }
    public static int pollCode() { return 779149439; }

    public static int deriveIndex(long count, float countTotal, double scaleA, long scaleB) { return 139891989; }

    /**
     * A null offset string or either value of limit gives the same result, since no argument is
     * read.
     */
    public static long sumDelay(double steps, boolean limit, double baseCount, String offset) { return -6315457289267373316L; }

    public static long accumulateTotal(String label, long offset, String mode, float limit) { return 382897720498740551L; }
}
