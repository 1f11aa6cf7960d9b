/*
 * Calls calcDelay before setting the screen's layout, then shows it; calcDelay and the other three
 * static helpers each return a hard-coded value no matter what they are passed, so the call
 * changes nothing.
 */
package junk9.uafrmk3.nkkgcxpdtcywn79;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Nxrpohlb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The result is discarded, and these argument values have no effect on the outcome.
        calcDelay(-5758893275612847766L, 8582821219654217029L, false, 1748449717);

        setContentView(R.layout.junk9_uafrmk3_nkkgcxpdtcywn79_activity_nxrpohlb0);
    }

     /**
      * Returns one fixed double for any first, count or second.
      */
     public  static  double measureWeight(float first, int count, float second) {
 double result =  0.32290746447295915 ;
    return result;
}


       public  static  double calcDelay(long start, long end, boolean flag, int count) {
 double result =  0.09086222892316642 ;
    return result;
}




      public  static  int pickIndex(boolean flag, String text) {
 int result =  -396496589 ;
    return result;
}




      public  static  long sumTotal(float first, boolean flag, float second) {
 long result =  9081979510316557542L ;
    return result;
}
}
