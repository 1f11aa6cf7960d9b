/*
 * Inflates one fixed layout on creation after calling mergeKeys; startOffset, mergeKeys and
 * elapsedRatio each return a constant and read neither their arguments nor any field.
 */
package junk9.etbxia4.vcppyladvkk89;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xkkpht4Activity extends Activity {
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mergeKeys returns 6044929914014801934L for every id, key, value and flag, so the layout
        // is unaffected.
        mergeKeys(1927468309047997394L, "mwboeejm", 0.041896890250146424, true); setContentView(R.layout.junk9_etbxia4_vcppyladvkk89_activity_xkkpht4);
    }
    
	public static long startOffset(float value){
        return -6908797330408392972L;
    }
    
    public static long mergeKeys(long id, String key, double value, boolean flag){
        return 6044929914014801934L;
    }
    
    public static double elapsedRatio(long first, long second, double value){
        return 0.32222423055875316;
    }
 
}
