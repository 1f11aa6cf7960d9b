/*
 * Inflates one fixed layout on creation, then calls applyTint, whose body is empty;
 * brightnessLevel and timeoutMillis return constants and ignore any input.
 */
package junk9.etbxia4.vcppyladvkk89;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pvptfdsaw3Activity extends Activity {
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_etbxia4_vcppyladvkk89_activity_pvptfdsaw3);
        // Since applyTint does nothing with its value and weight, the inflated views keep the look
        // defined in the layout.
        applyTint(0.13895515391553825, 0.11978793F);
    }
     
    public static float brightnessLevel(double value, boolean flag, float weight){
    	return 0.75755674F;
    }
    
    public static void applyTint(double value, float weight){
    }
    
    public static long timeoutMillis(){
    	return 252937195169697231L;
    }
 
}
