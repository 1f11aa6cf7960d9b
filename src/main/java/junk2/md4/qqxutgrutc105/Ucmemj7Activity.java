/*
 * Activity that performs one pair check and then inflates its layout.
 */
package junk2.md4.qqxutgrutc105;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ucmemj7Activity extends Activity {
    
    public static boolean checkPair(long seed, String text) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // checkPair returns true for any seed and text; nothing here reads the result.
        checkPair(-5676872432057368258L, "iulhm");
        setContentView(R.layout.junk2_md4_qqxutgrutc105_activity_ucmemj7);

    }
}
