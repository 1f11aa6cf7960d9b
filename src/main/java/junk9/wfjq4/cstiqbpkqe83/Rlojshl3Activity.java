/*
 * Sets the layout first and only then calls rateSignal, whose result is dropped; this order is
 * harmless because the static helpers touch no views or state and return constants or, for
 * notifyChange, nothing.
 */
package junk9.wfjq4.cstiqbpkqe83;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rlojshl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk9_wfjq4_cstiqbpkqe83_activity_rlojshl3);
        rateSignal(163930485, false, "osibwvsnl", false);
    }

    public static float rateSignal(int signal, boolean first, String text, boolean second) {
 float result =  0.1004169F ;
    return result;
}


 public  static  void notifyChange(boolean first, boolean second, double value) {
}


    public static float measureSpan(int span, boolean flag) {
 float result =  0.6594703F ;
    return result;
}




}
