/*
 * Activity that calls getSuffix before inflating its layout; both static helpers return fixed
 * strings.
 */
package junk0.oxhs3.omkinskcerkw113;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mfaffsyr3Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Mfaffsyr3Activity.getSuffix();
        setContentView(R.layout.junk0_oxhs3_omkinskcerkw113_activity_mfaffsyr3);
    }

    public static String getSuffix() {

        return "kynec";
    }


    /**
     * Neither id, value nor upperCase affects the result; the same string comes back on every
     * call.
     */
    public static String formatName(long id, double value, boolean upperCase) {

        return "rjkruan";
    }

}
