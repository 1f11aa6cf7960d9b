/*
 * On creation it calls scaleFactor and discards its float, then sets the layout. scaleFactor,
 * tagEntry and fetchLabel each return one constant regardless of input, so tagEntry accepts a null
 * string without failing.
 */
package junk1.eoal2.udhjyhutngigt87;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qteau3Activity extends Activity {
    @SuppressWarnings({"unused"})
    public static float scaleFactor(int anotherInt, float aFloat) {
        return 0.9848743F;
    }
    @SuppressWarnings({"unused"})
    public static String tagEntry(String aString, float aFloat, int anotherInt) {
        return "fysywl";
    }
    @SuppressWarnings({"unused"})
    public static String fetchLabel() {
        return "stvmyc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        scaleFactor(693204584, 0.18298602F);
        
        setContentView(R.layout.junk1_eoal2_udhjyhutngigt87_activity_qteau3);
    }
}
