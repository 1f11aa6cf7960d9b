/*
 * Calls readCounter once before inflating the layout; readCounter and readLimit keep no counter or
 * limit state, and each returns the same long on every call.
 */
package junk9.wfjq4.cstiqbpkqe83;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Yooxalai0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readCounter();

        setContentView(R.layout.junk9_wfjq4_cstiqbpkqe83_activity_yooxalai0);
    }

     public  static  long readCounter() {
 long result =  -614945001963474099L ;
    return result;
}


     public  static  long readLimit() {
 long result =  -4161235797298553595L ;
    return result;
}


}
