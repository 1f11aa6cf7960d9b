/*
 * An activity that inflates its layout and then calls isValid with literal arguments. Each static
 * helper returns one fixed value whatever it is given, so the isValid call in onCreate yields
 * false every time and changes nothing.
 */
package junk7.ysgxx4.tgmvpjms8;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Dvjei8Activity extends Activity {

    public static long sessionId(String first, String second, long value, double d) 
    {
        return -3745651516894651190L;
    }

    public static boolean isValid(double threshold, int code, float expected) 
    {
        return false;
    }

    public static float scoreFactor(long baseline, int code, double threshold, int count) 
    {
        return 0.7664253F;
    }

    public static int retryCount(boolean fallback, float baseline, int interval) 
    {
        return -1481090201;
    }

    public static float loadFactor(double current, double previous, String label, float scale) 
    {
        return 0.29065895F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ysgxx4_tgmvpjms8_activity_dvjei8);
        // The result is not stored, so changing what isValid returns does not alter what this
        // screen shows.
        Dvjei8Activity.isValid(0.9895618740191898, -299068187, 0.5206854F);
    }
}
