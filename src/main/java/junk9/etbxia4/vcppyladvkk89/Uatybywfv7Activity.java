/*
 * Inflates one fixed layout on creation after calling computeSpan; sharpness and computeSpan
 * return constants for any input, and flushBuffers has an empty body.
 */
package junk9.etbxia4.vcppyladvkk89;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Uatybywfv7Activity extends Activity {
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeSpan returns -846872675 whatever the count and range, so these arguments have no
        // effect.
        computeSpan(-1521593577, 0.44681131294071974, 0.9478149639563579);
        setContentView(R.layout.junk9_etbxia4_vcppyladvkk89_activity_uatybywfv7);
    }
    
    public static double sharpness(double value, int count){
        return 0.7704724034616995;
    }
    
    public static void flushBuffers(){
    }
    
    public static int computeSpan(int count, double start, double end){
    	return -846872675;
    }
 
}
