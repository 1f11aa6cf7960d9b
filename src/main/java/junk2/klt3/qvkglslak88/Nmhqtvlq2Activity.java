/*
 * Inflates the activity layout after the required super.onCreate call.
 */
package junk2.klt3.qvkglslak88;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Nmhqtvlq2Activity extends Activity {
    

    /**
     * Returns the same int for any value, label or flag; onCreate here does not call it.
     */
    public static int computeCode(double value, String label, boolean flag) { return 1049542914; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);




        setContentView(R.layout.junk2_klt3_qvkglslak88_activity_nmhqtvlq2);

    }
}
