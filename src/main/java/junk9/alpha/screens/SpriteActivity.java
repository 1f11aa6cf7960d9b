/*
 * An Android screen that sets one layout on creation and then calls getSpriteIndex. None of its
 * four static helpers keeps state, and each returns a constant whatever it is given.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class SpriteActivity extends Activity {

    /**
     * The same string comes back for any text, label, amount or scale, null strings included,
     * since no argument is read.
     */
    public static String buildLabel(String text, float amount, String label, float scale){
        return "wfi";
    }

    public static long computeDelay(float amount, double value, String text){
        return 534482718950708563L;
    }

    public static boolean isEnabled(){
        return true;
    }

    /**
     * The index argument has no effect on the result.
     */
    public static int getSpriteIndex(int index){
        return 1842269119;
    }


    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_or7_btxbwwhooo75_activity_ieklpwsqj5);
        // The returned index is not kept, so the screen is the same with or without this call.
        getSpriteIndex(1240902333);
    }
}
