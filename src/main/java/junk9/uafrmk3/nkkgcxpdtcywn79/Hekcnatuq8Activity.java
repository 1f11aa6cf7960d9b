/*
 * Shows one screen from a layout, then calls countItems and drops its constant result;
 * readTimestamp is not called here and also returns a constant.
 */
package junk9.uafrmk3.nkkgcxpdtcywn79;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Hekcnatuq8Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         
         setContentView(R.layout.junk9_uafrmk3_nkkgcxpdtcywn79_activity_hekcnatuq8); 
        // The return value is ignored, and the call changes no state.
        countItems();
    }

    public static long readTimestamp() {
 long result =  8075295870353691228L ;
    return result;
}
    public static int countItems() {
 int result =  710733294 ;
    return result;
}
}
