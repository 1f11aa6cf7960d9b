/*
 * An activity that inflates its layout and then calls taxRate without keeping the result. Each
 * static helper returns a constant literal and reads none of its parameters, so the helpers hold
 * no shared state.
 */
package junk7.ysgxx4.tgmvpjms8;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vwiaepmbo6Activity extends Activity {

    public static long cartVersion(float previous, String tag, float id, int timeout) 
    {
        return -2416167751780679602L;
    }

    public static float discountRate(float fallback, int previous) 
    {
        return 0.39633042F;
    }

    public static double taxRate() 
    {
        return 0.45766661103241746;
    }

    /**
     * The boolean argument does not change the count.
     */
    public static int itemCount(boolean level) 
    {
        return -705073327;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ysgxx4_tgmvpjms8_activity_vwiaepmbo6);
        Vwiaepmbo6Activity.taxRate();
    }
}
