/*
 * Calls the empty prepareState and then inflates its layout; with no fields or logic here, the
 * screen's content comes from that layout resource.
 */
package junk9.uafrmk3.nkkgcxpdtcywn79;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rcojlqj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareState(); 
        
        setContentView(R.layout.junk9_uafrmk3_nkkgcxpdtcywn79_activity_rcojlqj1); 
    }

     public  static  void prepareState() { 
   } 

}
