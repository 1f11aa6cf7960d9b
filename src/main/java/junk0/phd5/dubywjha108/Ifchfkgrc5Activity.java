/*
 * Activity whose onCreate only inflates its layout; its static helpers are not called there, and
 * each returns a fixed string, float or boolean regardless of its arguments.
 */
package junk0.phd5.dubywjha108;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ifchfkgrc5Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_phd5_dubywjha108_activity_ifchfkgrc5);
    }

    public static String getPrefix(double value, boolean shortForm) {

        return "oxaydpqd";
    }


    public static float getDelta(int step, long elapsed, float scale) {

        return 0.2610479f;
    }


    /**
     * Reports false for every progress value, including negative or NaN ones.
     */
    public static boolean isPending(double progress) {

        return false;
    }


    public static String getSignature(boolean strict, double first, double second, float weight) {

        return "ovhbgfvmo";
    }


    public static String getCaption(int index) {

        return "coonwsyho";
    }

}
