/*
 * An activity that inflates its layout and then calls isShared, which takes no input and returns
 * false; sortIndex likewise returns one fixed index for any level or token.
 */
package junk7.yubmlc5.aqiukwviecq12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ksbccinhj8Activity extends Activity {

    public static int sortIndex(float level, String token) 
    {
        return -297447609;
    }

    public static boolean isShared() 
    {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yubmlc5_aqiukwviecq12_activity_ksbccinhj8);
        Ksbccinhj8Activity.isShared();
    }
}
