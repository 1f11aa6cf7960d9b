/*
 * Checks isPositive on a fixed amount, discards the answer and shows a fixed layout. isPositive
 * reports true for every amount, including zero, negatives and NaN.
 */
package junk3.alpha.views;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class PositiveActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPositive(0.7681702668914997);
        setContentView(R.layout.junk3_llxpf4_oqtiiyodyffrdq1_activity_uyawxro2);
    }


    public static boolean isPositive(double amount) {
        return true;
    }
}
