/*
 * An activity that inflates its layout and then calls resetShare, which returns immediately;
 * shareToken and canShare return constants without reading any input, so no sharing state is kept
 * or reset.
 */
package junk7.yubmlc5.aqiukwviecq12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Uhmkl6Activity extends Activity {

    public static void resetShare() 
    {
        return;
    }

    public static long shareToken(float timeout) 
    {
        return -5975130878544664517L;
    }

    public static boolean canShare() 
    {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yubmlc5_aqiukwviecq12_activity_uhmkl6);
        Uhmkl6Activity.resetShare();
    }
}
