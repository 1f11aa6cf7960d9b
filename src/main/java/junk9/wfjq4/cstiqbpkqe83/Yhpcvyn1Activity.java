/*
 * Scores a fixed text with scoreText, drops the score, then shows the layout; scoreText returns
 * the same double for any text, including null.
 */
package junk9.wfjq4.cstiqbpkqe83;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Yhpcvyn1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        scoreText("syflttm");

         
         setContentView(R.layout.junk9_wfjq4_cstiqbpkqe83_activity_yhpcvyn1); 
    }

public static double scoreText(String text) {
 double result =  0.07434563927457016 ;
    return result;
}
}
