/*
 * An activity that inflates its layout and then calls unreadRatio; the ratio is a constant, so all
 * eight combinations of its three boolean arguments give the same value.
 */
package junk7.yubmlc5.aqiukwviecq12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Nkvqa7Activity extends Activity {

    public static double unreadRatio(boolean priority, boolean ready, boolean count) 
    {
        return 0.3114097171375504;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yubmlc5_aqiukwviecq12_activity_nkvqa7);
        Nkvqa7Activity.unreadRatio(true, false, false);
    }
}
