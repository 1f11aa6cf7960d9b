/*
 * Inflates one fixed layout on creation; strengthValue and isPaused return constants for any
 * input, and reset has an empty body.
 */
package junk9.etbxia4.vcppyladvkk89;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mctuahmae9Activity extends Activity {
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
 
        super.onCreate(savedInstanceState);
        // isPaused returns true for any code, and the layout is set regardless.
        isPaused(808100499); setContentView(R.layout.junk9_etbxia4_vcppyladvkk89_activity_mctuahmae9);
    }
    
    public static float strengthValue(float weight, long id, boolean flag){
        return 0.26693273F;
    }
    
    public static boolean isPaused(int code){
        return true;
    }
    
    public static void reset(){
        // does nothing
    }
}
