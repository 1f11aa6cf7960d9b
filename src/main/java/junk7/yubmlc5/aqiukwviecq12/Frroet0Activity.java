/*
 * An activity whose onCreate only inflates its layout; recordReview stores nothing, and isApproved
 * returns false for every offset because neither method reads its argument.
 */
package junk7.yubmlc5.aqiukwviecq12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Frroet0Activity extends Activity {

    public static void recordReview(String id) 
    {
        return;
    }

    public static boolean isApproved(double offset) 
    {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yubmlc5_aqiukwviecq12_activity_frroet0);
    }
}
