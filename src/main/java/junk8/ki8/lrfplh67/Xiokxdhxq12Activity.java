/*
 * Android screen that calls readBadgeCount before setting its layout. Both helpers return stored
 * literals, and computeBadgeMask gives the same mask for any weight and streak.
 */
package junk8.ki8.lrfplh67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xiokxdhxq12Activity extends Activity {

    public static int readBadgeCount() {
        int badges = -1273439633;
        return badges;
    }

    public static long computeBadgeMask(float weight, int streak) {
        long mask = -8065090879833095527L;
        return mask;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBadgeCount();
        setContentView(R.layout.junk8_ki8_lrfplh67_activity_xiokxdhxq12);
    }

}
