/*
 * Activity that only inflates its layout on creation; its five static helpers answer with fixed
 * values that no argument changes.
 */
package junk0.phd5.dubywjha108;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pxgetnfv8Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_phd5_dubywjha108_activity_pxgetnfv8);
    }

    public static long getLimit(float scale, double lower, double upper) {

        return -2699849638918893923L;
    }


    public static long getBase() {

        return -3190918786091140607L;
    }


    public static boolean isLocked(int id) {

        return false;
    }


    /**
     * Returns true for any text, including null or empty, because the parameter is never read.
     */
    public static boolean isValid(String text) {

        return true;
    }


    public static double getFactor(String name) {

        return 0.6646842882976909;
    }

}
