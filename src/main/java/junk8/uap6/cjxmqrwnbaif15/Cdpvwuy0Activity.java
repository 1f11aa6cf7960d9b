/*
 * Inflates one fixed layout on creation; weightedRatio and defaultLabel return constants and share
 * no state with the activity.
 */
package junk8.uap6.cjxmqrwnbaif15;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Cdpvwuy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // weightedRatio yields 0.24910640025878872 whatever the flag or the two longs, so these
        // arguments have no effect.
        weightedRatio(false, 8308814506618455576L, -3598798893211495020L);
        setContentView(R.layout.junk8_uap6_cjxmqrwnbaif15_activity_cdpvwuy0);

    }
    public static double weightedRatio(boolean flag, long first, long second){
        return 0.24910640025878872;
    }
    public static String defaultLabel(){
        return "sowcei";
    }
}
