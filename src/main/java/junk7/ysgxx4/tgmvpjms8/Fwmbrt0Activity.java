/*
 * An activity whose onCreate only inflates its layout and calls none of the static helpers; each
 * helper returns a constant regardless of its arguments.
 */
package junk7.ysgxx4.tgmvpjms8;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Fwmbrt0Activity extends Activity {

    public static String label() 
    {
        return "dhoca";
    }

    public static float spacingScale() 
    {
        return 0.4565065F;
    }

    /**
     * Returns the same weight whether enabled is true or false, and for any ratio.
     */
    public static float visibilityWeight(boolean enabled, double ratio) 
    {
        return 0.8633874F;
    }

    public static float alphaLevel(boolean enabled) 
    {
        return 0.4120487F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ysgxx4_tgmvpjms8_activity_fwmbrt0);
    }
}
