/*
 * An activity that inflates its layout and then calls scrollOffset, whose fixed return value
 * ignores the loading flag, quality and previous arguments and is not stored.
 */
package junk7.yubmlc5.aqiukwviecq12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mjiwg2Activity extends Activity {

    public static float scrollOffset(boolean loading, float quality, long previous) 
    {
        return 0.32389212F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yubmlc5_aqiukwviecq12_activity_mjiwg2);
        Mjiwg2Activity.scrollOffset(false, 0.32533222F, 7666660221591208968L);
    }
}
