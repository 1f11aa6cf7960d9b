/*
 * Inflates one fixed layout on creation after calling maxRetries, which returns a constant;
 * adjustGain has an empty body.
 */
package junk9.etbxia4.vcppyladvkk89;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wcwvcb1Activity extends Activity {
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // maxRetries takes no input and changes no state, so running it before the layout is set
        // is harmless.
        maxRetries();
        setContentView(R.layout.junk9_etbxia4_vcppyladvkk89_activity_wcwvcb1);
    }
    
    public static void adjustGain(int count, float weight){
	}
    
    public static int maxRetries(){
		return -214685571;
	}
}
