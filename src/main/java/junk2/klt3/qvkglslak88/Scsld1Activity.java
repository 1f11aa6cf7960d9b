/*
 * Scores once during creation and then inflates the activity layout; the four static helpers each
 * return a literal and read none of their parameters.
 */
package junk2.klt3.qvkglslak88;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Scsld1Activity extends Activity {
    
    public static double sampleRatio() { return 0.10985692870725428d; }
    public static int computeIndex(String key, long seed, String label) { return 82007910; }
    public static double computeScore(double value, long seed, int count) { return 0.46029446545273545d; }
    public static double computeWeight(long start, long end, double factor) { return 0.30002912442529606d; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Called before the layout is set; computeScore yields the same double whatever value,
        // seed or count are passed, so changing these arguments alters nothing.
        computeScore(0.6889618154329477d, 8187483122232320786L, 492843670);


        setContentView(R.layout.junk2_klt3_qvkglslak88_activity_scsld1);

    }
}
