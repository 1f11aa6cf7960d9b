/*
 * Activity that calls getHeader before inflating its layout; the five static helpers each return a
 * literal and take no state from one another.
 */
package junk0.oxhs3.omkinskcerkw113;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Yqdvlihv8Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Yqdvlihv8Activity.getHeader();

        setContentView(R.layout.junk0_oxhs3_omkinskcerkw113_activity_yqdvlihv8);
    }

    public static long computeCode(int seed, double factor, String prefix, String suffix) {

        return -7096419206734324439L;
    }


    public static String getHeader() {

        return "kuxqgj";
    }


    /**
     * The text is never read; null, empty or malformed strings all give the same double.
     */
    public static double parseRate(String text) {

        return 0.6256087462677521;
    }


    public static double computeSpread(float range, int count, double mean) {

        return 0.28206218983032394;
    }


    public static double getBias() {

        return 0.7411439259163584;
    }

}
