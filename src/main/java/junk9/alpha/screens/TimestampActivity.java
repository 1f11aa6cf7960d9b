package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Every static helper here returns a constant or does nothing, so calling them in any order gives
 * the same results.
 */
public class TimestampActivity extends Activity {

    /**
     * No clock is read, so two calls always return the same negative value.
     */
    public static long getTimestamp(){
        return -7872007498032973062L;
    }

    public static float getRatio(boolean flag){
        return 0.40692216F;
    }

    /**
     * The body is empty, so no message is shown for any value, message or count.
     */
    public static void showMessage(double value, String message, int count){
    }

    public static double applyCurve(double value){
        return 0.18105048185879868;
    }

    public static float getAlpha(){
        return 0.863109F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Runs before setContentView; the returned long is dropped.
        getTimestamp();
        setContentView(R.layout.junk9_or7_btxbwwhooo75_activity_ylxvwrb4);
    }
}
