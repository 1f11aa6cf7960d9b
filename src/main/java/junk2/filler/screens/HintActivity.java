/*
 * Inflates one fixed layout in onCreate, then calls getHint, which always returns the same literal
 * string; the returned value is dropped.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class HintActivity extends Activity {
    public static String getHint() { return "nmbqxpqd"; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_nijdbt2_pywjtemo46_activity_tsgvxfgj4);
        getHint();
    }
}
