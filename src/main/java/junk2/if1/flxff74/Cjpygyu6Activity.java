/*
 * An Activity that, on creation, calls a static check that returns a constant, discards the
 * result, then inflates its layout.
 */
package junk2.if1.flxff74;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Cjpygyu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPlaceholderEnabled();
        setContentView(R.layout.junk2_if1_flxff74_activity_cjpygyu6);
    }


    /**
     * Returns false on every call and reads no state.
     */
    public static boolean isPlaceholderEnabled() {
        return false;
    }
}
