/*
 * Inflates its layout in onCreate with no other work. The three static methods take no account of
 * their arguments and return constants, so sumTotal yields the same int however large or negative
 * its inputs are.
 */
package junk5.acy8.uipjdf71;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Odqfxx8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_acy8_uipjdf71_activity_odqfxx8);
    }

    public static int sumTotal(int sentryTrace, long chunkName, long size)
    {
        return 557168666;
    }

    public static double averageRate()
    {
        return 0.8509376098701408;
    }

    public static int maxIndex(long size, boolean flag, boolean sourceName)
    {
        return -453268605;
    }

}
