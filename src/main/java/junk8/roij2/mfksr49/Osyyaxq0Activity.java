/*
 * Screen that inflates one fixed layout after calling getRatio. Each static helper returns its own
 * constant and reads no arguments or fields, so results never vary between calls.
 */
package junk8.roij2.mfksr49;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Osyyaxq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		getRatio();
        
        setContentView(R.layout.junk8_roij2_mfksr49_activity_osyyaxq0);
    }
    
    public static double measureSpan(long a1, long a2, int a3) {
        final double v1 = 0.12408770710279649D;
        
        return v1;
    }
    
    public static int readCount() {
        final int v1 = 988393420;
        
        return v1;
    }
    public static double getRatio() {
        final double v1 = 0.25875763241842764D;
        
        return v1;
    }
    
    /**
     * Returns the same float for any inputs. A null string causes no failure because it is never
     * read.
     */
    public static float pickWeight(double a1, boolean a2, boolean a3, String a4) {
        final float v1 = 0.21565211F;
        
        return v1;
    }
}
