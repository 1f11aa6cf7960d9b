/*
 * An activity that shows its layout on creation, then calls defaultTimeout and does not keep the
 * result. Each static helper returns a fixed literal and ignores its arguments, so they share no
 * state and can be called in any order, with or without an instance.
 */
package junk7.ysgxx4.tgmvpjms8;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Aspvp7Activity extends Activity {

    public static double ratioFor(long amount) 
    {
        return 0.6600856195895495;
    }

    public static int scaleIndex(int count, double ratio) 
    {
        return 1645974310;
    }

    public static long defaultTimeout() 
    {
        return 3215206893416242400L;
    }

    public static boolean isEnabled(boolean enabled, String tag) 
    {
        return true;
    }

    public static int offsetFor(int i, float j, String k) 
    {
        return -157571512;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must come first: Android throws SuperNotCalledException if an activity's onCreate
        // skips the superclass call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ysgxx4_tgmvpjms8_activity_aspvp7);
        Aspvp7Activity.defaultTimeout();
    }
}
