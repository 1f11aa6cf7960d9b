/*
 * Shows one screen after calling isReady with literal arguments and discarding its result. Both
 * static methods ignore their parameters and return constants, so isReady yields true for any
 * input, including NaN doubles.
 */
package junk5.acy8.uipjdf71;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Hobjufs0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady(0.9550038168460531, 0.09100174763390634, -5467513692358380625L);

        setContentView(R.layout.junk5_acy8_uipjdf71_activity_hobjufs0);
    }

    public static String formatTag(float chunkTimestamp, double value, float typo)
    {
        return "ghxelwckbw";
    }

    public static boolean isReady(double value, double chunkTimestamp, long number)
    {
        return true;
    }

}
