/*
 * Inflates one layout in onCreate and then calls readDeadline, discarding its result; both static
 * methods return fixed values, and scaleRatio never reads its parameters.
 */
package junk9.uafrmk3.nkkgcxpdtcywn79;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Iejtn7Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         
         setContentView(R.layout.junk9_uafrmk3_nkkgcxpdtcywn79_activity_iejtn7); 
        readDeadline();
    }

    /**
     * Returns the same float for every input.
     */
    public static float scaleRatio(double ratio, boolean flag,  int count) {
  float result =  0.31388366F;
    return result;
}
public static long readDeadline() {
 long result =  -2017724444426403294L ;
    return result;
}
}
