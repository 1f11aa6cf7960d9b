/*
 * Passes literal values to recordEvent, whose body is empty, and then inflates the layout. The
 * other three static methods return constants. clampCount, for instance, returns one fixed
 * negative int for any count, so its result never depends on the value passed in.
 */
package junk5.acy8.uipjdf71;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Uaape7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordEvent("pwpcyxf", false, -6354484872089157579L, 1102105191);

        setContentView(R.layout.junk5_acy8_uipjdf71_activity_uaape7);
    }

    public static float weightFactor(String createError, int sentryTrace)
    {
        return 0.28591102F;
    }

    public static double fractionOf(long level)
    {
        return 0.7113862612154253;
    }

    public static int clampCount(int count)
    {
        return -2092830988;
    }

    public static void recordEvent(String createError, boolean fileName, long level, int chunkTimestamp)
    {
    }

}
