/*
 * Calls mixWeight before inflating its layout and keeps nothing from it. The four static methods
 * never read their parameters, so each behaves as a constant; pickIndex, for example, returns one
 * fixed negative int even when both strings are null.
 */
package junk5.acy8.uipjdf71;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Prxdt10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixWeight(0.7958873F, 0.45863052296860374);

        setContentView(R.layout.junk5_acy8_uipjdf71_activity_prxdt10);
    }

    public static double mixWeight(float chunkTimestamp, double level)
    {
        return 0.319325080622053;
    }

    public static int baseOffset()
    {
        return -1856683541;
    }

    public static int pickIndex(String createError, String text, int sentryTrace, double value)
    {
        return -2095163785;
    }

    public static int clampLevel(double value, boolean pagenr, boolean fileName)
    {
        return -1291100501;
    }

}
