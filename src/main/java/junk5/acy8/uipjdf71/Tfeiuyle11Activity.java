/*
 * Calls scaleRatio with a negative count, drops the result, then inflates the layout. scaleRatio
 * and rankIndex never look at their arguments, so a negative or zero count gives the same return
 * value.
 */
package junk5.acy8.uipjdf71;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Tfeiuyle11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleRatio(-1000872898);

        setContentView(R.layout.junk5_acy8_uipjdf71_activity_tfeiuyle11);
    }

    public static double scaleRatio(int count)
    {
        return 0.9390825982286628;
    }

    public static int rankIndex(String createError, long level, int count)
    {
        return 1935033821;
    }

}
