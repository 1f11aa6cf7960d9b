/*
 * Runs countSteps with literal arguments before inflating the layout; countSteps and gaugeLoad
 * ignore their inputs and return constants, so the screen is defined by its layout alone.
 */
package junk9.uafrmk3.nkkgcxpdtcywn79;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xchbow3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countSteps(-444831448, 0.7092666480884269, "kgygew");

        setContentView(R.layout.junk9_uafrmk3_nkkgcxpdtcywn79_activity_xchbow3);
    }




     public  static  int countSteps(int count, double ratio, String text) {
 int result =  1775606625 ;
    return result;
}
 /**
  * Returns the same double for any input.
  */
 public  static  double gaugeLoad(double first, double second, long amount, float factor) {
 double result =  0.5402621838704116 ;
    return result;
}


}
