/*
 * Calls timeStamp with a literal double, discards the long it returns, then inflates the layout.
 * All four static methods return constants without reading their arguments, so parseRatio never
 * reads its string and gives the same double even for null.
 */
package junk5.acy8.uipjdf71;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vafsiiowu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        timeStamp(0.3873740842553639);

        setContentView(R.layout.junk5_acy8_uipjdf71_activity_vafsiiowu6);
    }

    public static int tokenCount()
    {
        return 1418062519;
    }

    public static String makeName(float chunkTimestamp, int sentryTrace, boolean pagenr)
    {
        return "entu";
    }

    public static double parseRatio(String createError)
    {
        return 0.9541470390260068;
    }

    public static long timeStamp(double value)
    {
        return 2085111842268802747L;
    }

}
