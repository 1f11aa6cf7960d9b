/*
 * Shows one screen. onCreate looks up a block index for fixed numbers and text, then inflates the
 * layout. The index is the same negative number for any input, and releaseHandle has an empty
 * body.
 */
package junk1.mebs4.jlfrillw59;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ipsyty9Activity extends Activity {
    public static void releaseHandle(long message) {
    }

    public static int indexOfBlock(double index, float message,
                                   String millis) {
    return -817419953;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ipsyty9Activity.indexOfBlock(0.4023061127511688,
                                     0.17808956f,
                                     "siaiqpcbs");
        setContentView(R.layout.junk1_mebs4_jlfrillw59_activity_ipsyty9);
    }
}
