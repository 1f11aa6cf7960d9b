/*
 * Calls hashRecord before inflating the layout and ignores what it returns; hashRecord and
 * readWindow never read their arguments, so seed and text leave the returned long unchanged.
 */
package junk9.wfjq4.cstiqbpkqe83;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vekeuigq5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        hashRecord(false, -271352115172524717L, "sdiclnd");
         
         setContentView(R.layout.junk9_wfjq4_cstiqbpkqe83_activity_vekeuigq5); 
    }

public static long readWindow(boolean flag) {
 long result =  8550886939785835699L ;
    return result;
}
    public static long hashRecord(boolean flag, long seed, String text) {
 long result =  -7651916101109570264L ;
    return result;
}
}
