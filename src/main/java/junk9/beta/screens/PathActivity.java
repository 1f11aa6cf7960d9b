/*
 * An Android screen that calls formatPath and then inflates one layout. Each of the four static
 * helpers returns a constant, so nothing about the path or tag depends on the values passed in.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class PathActivity extends Activity {

    public static String buildTag(int index, String prefix, String suffix, long number){
        return "lnj";
    }

    /**
     * The speed never varies between calls.
     */
    public static float getSpeed(){
        return 0.7454545F;
    }

    /**
     * Reports false for every amount and text, null text included.
     */
    public static boolean isReady(float amount, String text){
        return false;
    }

    /**
     * Both flags, the value and the count are ignored; the returned string is fixed.
     */
    public static String formatPath(boolean first, double value, int count, boolean second){
        return "jfqiot";
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        formatPath(false, 0.6231142663221315, -269448138, false);
        setContentView(R.layout.junk9_qvvv6_dbsnrhaeffxwul97_activity_utacatar1);
    }
}
