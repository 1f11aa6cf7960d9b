/*
 * An Android screen whose onCreate only inflates one layout. None of the four static helpers is
 * called from it, and each one either has an empty body or returns a constant.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class CacheActivity extends Activity {

    /**
     * The body is empty, so no stored data is removed.
     */
    public static void clearCache(){
    }

    public static double measureDistance(String from, String to, double value, float amount){
        return 0.0038949106906807085;
    }

    /**
     * Returns true for any arguments, including a start that is later than the end.
     */
    public static boolean checkBounds(long start, float startAmount, long end, float endAmount){
        return true;
    }

    /**
     * Has no effect on any view, whatever sizes are passed.
     */
    public static void updateLayout(float amount, int width, int height){
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qvvv6_dbsnrhaeffxwul97_activity_egutsn3);
    }
}
