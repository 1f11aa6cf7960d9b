/*
 * Creates the activity, computes one offset and then inflates its layout.
 */
package junk2.klt3.qvkglslak88;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Kownxkai6Activity extends Activity {
    
    public static long computeOffset(double x, double y, long base) { return 7490887669764556923L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView; computeOffset returns one fixed long whatever x, y or base
        // are, and the value is not kept.
        computeOffset(0.43290446214313405d, 0.46466186717717217d, -5958856686238031728L);

        setContentView(R.layout.junk2_klt3_qvkglslak88_activity_kownxkai6);

    }
}
