/*
 * Inflates one fixed layout on creation, then calls isAccepted; scoreFactor and isAccepted return
 * constants whatever they are passed, and recordTrace has an empty body.
 */
package junk9.etbxia4.vcppyladvkk89;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wtackebt10Activity extends Activity {
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_etbxia4_vcppyladvkk89_activity_wtackebt10);
        // isAccepted returns true for any flag, strings and id, and running it after
        // setContentView alters no view.
        isAccepted(true, "rxdvxhklw", 9150913683608624026L, "mlvvhekdsb");
    }
    
    public static double scoreFactor(double value, String label){
        return 0.04033148866745606;
    }
    
    public static boolean isAccepted(boolean flag, String first, long id, String second){
        return true;
    }
    
    public static void recordTrace(String name, long id, int count, String detail){
    }
}
