/*
 * Screen that inflates one fixed layout after calling computeSeed. Each static helper returns a
 * fixed value without reading its arguments. The class has no fields, so the helpers share no
 * state and call order never matters.
 */
package junk8.roij2.mfksr49;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mfdhs4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double v1 = 0.6894503303134499D;
		boolean v2 = true;
		
		computeSeed(v1, v2);
        
        setContentView(R.layout.junk8_roij2_mfksr49_activity_mfdhs4);
    }
    
    public static long computeSeed(double a1, boolean a2) {
        final long v1 = 5666187140177490212L;
        
        return v1;
    }
    
    public static int computeWeight(long a1, boolean a2, float a3) {
        final int v1 = -618145268;
        
        return v1;
    }
    /**
     * Returns the same literal string for any input. A null argument is accepted because it is
     * never dereferenced.
     */
    public static String formatLabel(String a1) {
        final String v1 = "fbshhc";
        
        return v1;
    }
    public static int computeChecksum(boolean a1, int a2, long a3, String a4) {
        final int v1 = -45393013;
        
        return v1;
    }
    public static int countItems(long a1, int a2, String a3) {
        final int v1 = 427809657;
        
        return v1;
    }
}
