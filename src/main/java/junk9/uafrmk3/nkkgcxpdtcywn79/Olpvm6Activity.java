/*
 * Calls mixSeed once in onCreate before inflating the layout; mixSeed and the other helpers hold
 * no state and return fixed values that do not depend on their arguments, so the order of calls
 * among them does not matter.
 */
package junk9.uafrmk3.nkkgcxpdtcywn79;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Olpvm6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixSeed(0.8526081942106124, 0.43641895F, 0.046751534041305054);

        setContentView(R.layout.junk9_uafrmk3_nkkgcxpdtcywn79_activity_olpvm6);
    }

    public static long mixSeed(double first, float factor, double second) {
 long result =  3971447350866165604L ;
    return result;
}



   public static float sampleGain() {
 float result =  0.24350166F ;
 return result;
 }


     public  static  float estimateRate(String text, long amount, double ratio) {
 float result =  0.3811531F ;
    return result;
}


   /**
    * Returns true even when flag is false.
    */
   public static boolean isEnabled(boolean flag) {
 boolean result =  true ;
 return result;
 }


   public static double baseFactor() {
 double result =  0.2149582988047326 ;
 return result;
 }
 }
