/*
 * Builds a header string through buildHeader, then sets the screen layout. Both static helpers
 * ignore their parameters, so the header text is the same for every name, ratio, count and seed,
 * and the pattern check is always true.
 */
package junk4.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class HeaderActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HeaderActivity.buildHeader("qxpid",0.3810167250721913d,116636215,-1979018186425409109L);
        setContentView(R.layout.junk4_phtbkn5_qxpvdgoqmjoy86_activity_reyxyxu2);


    }

    public static boolean matchesPattern(float threshold,String pattern,double ratio,int count) {
        return true;
    }

    public static String buildHeader(String name,double ratio,int count,long seed) {
        return "xtxribmhor";
    }

}
