/*
 * Defines an Activity that sets its content view and afterwards calls a static helper with fixed
 * literal arguments, without keeping the int it returns.
 */
package junk8.bto7.ulgxvedbkggl63;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vmrimrva3Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_bto7_ulgxvedbkggl63_activity_vmrimrva3);
        rowIndex("cagcx", 8610593845508546836L, "bcgdwu", 1345473979);
    }

    /**
     * Returns one constant int whatever label, total, tag or count is passed, null strings
     * included.
     */
    public static int rowIndex(String label, long total, String tag, int count) {
        return 505180906;
    }

}
