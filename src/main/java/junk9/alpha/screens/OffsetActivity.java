/*
 * An Android screen that shows one layout when created. Its three static helpers read no state and
 * return the same value for every argument. onCreate calls only resolveOffset, after the layout is
 * already set.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class OffsetActivity extends Activity {

    public static String formatKey(int index, String text, String label){
        return "oyxnvg";
    }

    public static int resolveOffset(int index, long start, long end){
        return 1199152252;
    }

    public static boolean isVisible(){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_or7_btxbwwhooo75_activity_jdsdk2);
        // The returned int is not stored, so this call does not change what the screen shows.
        resolveOffset(-155458544, 6511264776888323083L, 4112314117063360127L);
    }
}
