/*
 * Inflates one fixed layout on creation after calling isOverLimit, which returns false for any
 * value, count and weight.
 */
package junk9.etbxia4.vcppyladvkk89;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xbywt0Activity extends Activity {
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no branch on the result, setContentView runs in every case.
        isOverLimit(0.42291474578788035, -1287758282, 0.092348516F); setContentView(R.layout.junk9_etbxia4_vcppyladvkk89_activity_xbywt0);
    }
    
    public static boolean isOverLimit(double value, int count, float weight){
    	return false;
    }
 
}
