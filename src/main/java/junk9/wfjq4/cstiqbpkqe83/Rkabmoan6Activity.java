/*
 * Calls readTitle and discards the fixed string it returns, then sets the layout; quantizeLevel
 * returns one constant int for every level and does no rounding.
 */
package junk9.wfjq4.cstiqbpkqe83;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rkabmoan6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        readTitle();
         
         setContentView(R.layout.junk9_wfjq4_cstiqbpkqe83_activity_rkabmoan6); 
    }

    public static int quantizeLevel(double level) {
 int result =  -105818194 ;
    return result;
}
public static String readTitle() {
  String result = "jwvmuf";
    return result;
}
}
