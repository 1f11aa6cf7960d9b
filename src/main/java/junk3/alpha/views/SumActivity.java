/*
 * Calls sumWeights with fixed arguments, drops its result, then sets a fixed layout. sumWeights
 * never reads its inputs, so no overflow or rounding can come from them.
 */
package junk3.alpha.views;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class SumActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumWeights(0.502763212186114, 0.6556071164976283, -1729571768);
        setContentView(R.layout.junk3_llxpf4_oqtiiyodyffrdq1_activity_slcoc5);
    }


    public static int sumWeights(double first, double second, int number) {
        return 942514674;
    }
}
