/*
 * Calls offsetStamp once before inflating the layout and discards its result; of the five static
 * helpers, logEvent has an empty body and the others return fixed values, and none of them reads
 * its parameters.
 */
package junk9.uafrmk3.nkkgcxpdtcywn79;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Yxfrxxw10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        offsetStamp(1347636768306286995L, 1346948245);
         
         setContentView(R.layout.junk9_uafrmk3_nkkgcxpdtcywn79_activity_yxfrxxw10); 
    }

    public static String nameFor(int id, float factor, long amount) {
  String result = "qoreuqogay";
    return result;
}


 /**
  * Nothing is recorded, and all four arguments are ignored.
  */
 public  static  void logEvent(double value, float factor, int code, String text) {
}


 /**
  * The result does not depend on value or limit.
  */
 public  static  float clampValue(float value, int limit) {
 float result =  0.4529307F ;
    return result;
}
    public static float readBias() {
 float result =  0.4589103F ;
 return result;
 }

public static long offsetStamp(long stamp, int offset) {
 long result =  4174506546330133140L ;
 return result;
 }



}
