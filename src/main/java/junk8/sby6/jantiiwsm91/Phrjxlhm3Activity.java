/*
 * Screen that inflates one fixed layout and then calls prepareScreen, whose empty body leaves the
 * inflated views untouched.
 */
package junk8.sby6.jantiiwsm91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Phrjxlhm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk8_sby6_jantiiwsm91_activity_phrjxlhm3);
        prepareScreen();
    }
    
    public static void prepareScreen(){
    	
    }
}
