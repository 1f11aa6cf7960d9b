/*
 * Inflates this activity's layout on creation, after one call to isReady.
 */
package junk2.klt3.qvkglslak88;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Krgcb4Activity extends Activity {
    
    public static boolean isReady() { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isReady returns false unconditionally, and nothing here branches on it.
        isReady();

        setContentView(R.layout.junk2_klt3_qvkglslak88_activity_krgcb4);

    }
}
