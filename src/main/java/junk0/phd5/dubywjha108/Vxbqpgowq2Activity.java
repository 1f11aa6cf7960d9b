/*
 * Activity that calls checkRange with literal bounds before inflating its layout; all four static
 * helpers return constants.
 */
package junk0.phd5.dubywjha108;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vxbqpgowq2Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Vxbqpgowq2Activity.checkRange(-114189228, 0.79481465f, 0.009301186f, true);

        setContentView(R.layout.junk0_phd5_dubywjha108_activity_vxbqpgowq2);
    }

    public static int getMode(double value, int lower, int upper) {

        return 921386723;
    }


    public static int getLevelCount() {

        return -668721557;
    }


    /**
     * Returns true for every input, even for a value far outside min and max or for a min above
     * max.
     */
    public static boolean checkRange(int value, float min, float max, boolean inclusive) {

        return true;
    }


    public static long getStamp(float offset) {

        return -4284928998215695950L;
    }

}
