/*
 * An Android screen that calls getWeight before setting its one layout. Its four static helpers
 * hold no state, and each returns a fixed value, so their order of calls does not matter.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class WeightActivity extends Activity {

    /**
     * The weight stays the same for any pair of ints.
     */
    public static float getWeight(int first, int second){
        return 0.09187728F;
    }

    public static double getMultiplier(float amount, String text){
        return 0.7291666114926465;
    }

    /**
     * Any index, negative ones included, is reported as locked.
     */
    public static boolean isLocked(int index){
        return true;
    }

    /**
     * Both flags, the amount and the count are ignored, so the start time is a fixed negative
     * long.
     */
    public static long getStartTime(boolean first, float amount, int count, boolean second){
        return -5308848482100534221L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getWeight(-403764065, 329939370);
        setContentView(R.layout.junk9_tp3_yeaercdvfokbat77_activity_pxvptsxod0);
    }
}
