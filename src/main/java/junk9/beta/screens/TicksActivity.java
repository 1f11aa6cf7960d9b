/*
 * An Android screen that calls computeTicks and then sets one layout. Its three static helpers
 * return constants and keep no state between calls.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class TicksActivity extends Activity {

    /**
     * The three colour channels and the number do not mix into the result.
     */
    public static float blendColor(float red, float green, float blue, long number){
        return 0.43453044F;
    }

    /**
     * An end smaller than start is not checked, and the count does not scale the returned value.
     */
    public static long computeTicks(double start, double end, int count){
        return 1924962132424152469L;
    }

    /**
     * True for any amount, zero or negative included.
     */
    public static boolean isActive(float amount){
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeTicks(0.5023686693833055, 0.18220906733485787, 1081949189);
        setContentView(R.layout.junk9_qvvv6_dbsnrhaeffxwul97_activity_bfbyohlj2);
    }
}
