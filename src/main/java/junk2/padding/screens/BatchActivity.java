/*
 * Inflates a single fixed layout in onCreate; sizeOfBatch is never called there and returns the
 * same negative int for any total.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class BatchActivity extends Activity {
    public static int sizeOfBatch(long total) { return -165295131; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_njch7_vatuwxmjipr28_activity_bsmslpvy1);
    }
}
