/*
 * Calls ratioFor and discards its result, then sets the layout; the five static helpers keep no
 * state and each returns a constant, so none of their inputs affect what they return.
 */
package junk9.uafrmk3.nkkgcxpdtcywn79;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Usgas5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        ratioFor(1053596302, true);
         
         setContentView(R.layout.junk9_uafrmk3_nkkgcxpdtcywn79_activity_usgas5); 
    }

    public static float weighValue(float weight, long amount, int count, boolean flag) {
 float result =  0.7106937F ;
    return result;
}


    public static int mapCode(long amount, double ratio, float factor, int code) {
 int result =  1543492120 ;
    return result;
}


    public static long readSerial() {
 long result =  1428559372553453814L ;
    return result;
}
    /**
     * Returns the same int for any first and second.
     */
    public static int addPair(int first, int second) {
  int result =  -888545078;
    return result;
}
    /**
     * Neither count nor flag is read.
     */
    public static double ratioFor(int count, boolean flag) {
 double result =  0.9777639884202912 ;
 return result;
 }



}
