/*
 * An Android screen that calls getTitle before setting its one layout. The five static helpers
 * share no state: reset has an empty body, and the others return fixed values regardless of their
 * arguments.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class TitleActivity extends Activity {

    public static void reset(){
    }

    /**
     * The flag does not change the returned string.
     */
    public static String getTitle(boolean flag){
        return "vnhtpawt";
    }

    /**
     * Text, width and height play no part; the result is the same negative int for any input.
     */
    public static int measureWidth(String text, boolean flag, double width, double height){
        return -1659427115;
    }

    /**
     * Count, number and text are all ignored, so the length does not track the text.
     */
    public static int computeLength(double value, int count, long number, String text){
        return 806750565;
    }

    public static float scaleFactor(double value, String text, int count){
        return 0.13279974F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getTitle(false);
        setContentView(R.layout.junk9_or7_btxbwwhooo75_activity_tchamfrom0);
    }
}
