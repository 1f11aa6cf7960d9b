/*
 * Calls readAverage before inflating the layout; the constant it returns is not kept, and
 * convertScale likewise yields one fixed double whatever scale it gets.
 */
package junk9.wfjq4.cstiqbpkqe83;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ofrsosgi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        readAverage();

        setContentView(R.layout.junk9_wfjq4_cstiqbpkqe83_activity_ofrsosgi4);
    }

 public  static  double convertScale(float scale) {
 double result =  0.6102609011585971 ;
    return result;
}
 /**
  * Takes no input and returns the same value on each call.
  */
 public  static  double readAverage() {
 double result =  0.8539495545919112 ;
    return result;
}





}
