/*
 * An activity that inflates its layout and then calls textSize(false) without keeping the result.
 * Each helper returns a fixed literal, so textSize is the same for true and false, and matchesTag
 * is true for any strings, even null.
 */
package junk7.yubmlc5.aqiukwviecq12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Owyohcmm4Activity extends Activity {

    public static float noteOpacity() 
    {
        return 0.92694986F;
    }

    public static double textSize(boolean level) 
    {
        return 0.27818405967827775;
    }

    public static boolean matchesTag(String token, String label, String type) 
    {
        return true;
    }

    public static boolean isPinned() 
    {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yubmlc5_aqiukwviecq12_activity_owyohcmm4);
        Owyohcmm4Activity.textSize(false);
    }
}
