/*
 * An Android screen that calls resetTimer before setting its one layout. computeRatio is not
 * called here and returns a fixed double for any arguments.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class TimerActivity extends Activity {

    public static double computeRatio(long number, double first, int count, double second){
        return 0.2658037108255248;
    }

    /**
     * The body is empty, so no timer state is changed for any index or number.
     */
    public static void resetTimer(int index, long number){
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Runs before the content view exists, which is fine since it reads no views.
        resetTimer(131536190, 837041135977343550L);
        setContentView(R.layout.junk9_qvvv6_dbsnrhaeffxwul97_activity_bxmfgrwj4);
    }
}
