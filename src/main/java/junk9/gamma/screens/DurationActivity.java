/*
 * An Android screen that calls getDuration and then inflates one layout. Of its five static
 * helpers, refresh and applyEffect do nothing, and the rest return constants.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class DurationActivity extends Activity {

    public static long getDuration(){
        return 4204788316385075298L;
    }

    /**
     * Never reports expiry, whatever time, flag, value or count is passed.
     */
    public static boolean isExpired(long time, boolean flag, double value, int count){
        return false;
    }

    /**
     * The value does not affect the priority returned.
     */
    public static int getPriority(double value){
        return 1708601664;
    }

    public static void refresh(){
    }

    /**
     * Empty body; neither the amount nor the duration is used.
     */
    public static void applyEffect(float amount, long duration){
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The duration is not stored, so later code cannot read it.
        getDuration();
        setContentView(R.layout.junk9_tp3_yeaercdvfokbat77_activity_crdisg3);
    }
}
