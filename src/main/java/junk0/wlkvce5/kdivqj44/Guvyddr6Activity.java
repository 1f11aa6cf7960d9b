/*
 * Sets a fixed layout when created. Just before, it calls a string helper that hands back
 * SEED_STRING for any pair of arguments, including null, and keeps no state.
 */
package junk0.wlkvce5.kdivqj44;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Guvyddr6Activity extends Activity {
    protected static final String SEED_STRING = "gdmo";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        buildLabel("ikrnvo", "ijiodyml");
        
        setContentView(R.layout.junk0_wlkvce5_kdivqj44_activity_guvyddr6);
    }

    @SuppressWarnings({"unused"})
    public static String buildLabel(String aString, String aString2) {
        return SEED_STRING;
    }
}
