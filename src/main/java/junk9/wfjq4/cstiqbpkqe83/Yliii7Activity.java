/*
 * Calls countRetries before setting the layout and discards its result; the five static helpers
 * share no state and each returns one hard-coded value, so no argument changes any result and they
 * can run in any order.
 */
package junk9.wfjq4.cstiqbpkqe83;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Yliii7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countRetries();

        setContentView(R.layout.junk9_wfjq4_cstiqbpkqe83_activity_yliii7);
    }

         public  static  int countRetries() {
 int result =  -1123952752 ;
    return result;
}
         /**
          * None of load, flag, text or weight is read.
          */
         public  static  float weighLoad(double load, boolean flag, String text,
                                          double weight) {
 float result =  0.7730821F ;
    return result;
}


         public  static  String formatLabel(float first, int count, float second) {
  String result = "qeigivnui";
    return result;
}
         public  static  int pickSlot(float first, float second, double ratio, int slot) {
 int result =  -349578675 ;
    return result;
}




         public  static  long readOffset(boolean flag, String text) {
 long result =  -9194980010446015040L ;
    return result;
}


}
