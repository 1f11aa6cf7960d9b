/*
 * Inflates one fixed layout; memoryTag ignores its seed and always returns the literal "mem", and
 * onCreate never calls it.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class MemoryTagActivity extends Activity {
    public static String memoryTag(double seed) { return "mem"; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_nijdbt2_pywjtemo46_activity_lsjsv3);
    }
}
