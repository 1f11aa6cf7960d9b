/*
 * Inflates one fixed layout on creation; isSelected returns true for any value and resetCounter
 * has an empty body, so neither changes state.
 */
package junk9.etbxia4.vcppyladvkk89;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Atxmpu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isSelected runs before setContentView on the same line and does not affect it.
        isSelected(0.80370903F); setContentView(R.layout.junk9_etbxia4_vcppyladvkk89_activity_atxmpu2);
    }
    
    public static void resetCounter(long id, int count){
        // does nothing
    }
    
    public static boolean isSelected(float value){
        
        return true;
    }
}
