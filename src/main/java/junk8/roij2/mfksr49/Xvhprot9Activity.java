/*
 * Screen that inflates one fixed layout after calling clearBuffer, whose body is empty. The other
 * static helpers either do nothing or return fixed values, and none reads its arguments.
 */
package junk8.roij2.mfksr49;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xvhprot9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long v7 = -408836560710211466L;
        clearBuffer(v7);
        
        setContentView(R.layout.junk8_roij2_mfksr49_activity_xvhprot9);
    }
    
    public static void logPair(long a1, long a2) {
    	
    }
    
    public static void clearBuffer(long a1) {
    	
    }
    public static String getLabel() {
        final String v1 = "siwk";
        
        return v1;
    }
    
    /**
     * Reports false whatever float or flag is passed.
     */
    public static boolean isReady(float a1, boolean a2) {
        return false;
    }
    /**
     * Returns one fixed long for any three inputs.
     */
    public static long sumValues(long a1, int a2, long a3) {
        final long v1 = 869513359258778389L;
        
        return v1;
    }
}
