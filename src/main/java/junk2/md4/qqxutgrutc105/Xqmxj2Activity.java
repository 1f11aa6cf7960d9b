/*
 * Adjusts a level during creation and then inflates the activity layout.
 */
package junk2.md4.qqxutgrutc105;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xqmxj2Activity extends Activity {
    
    public static int defaultSize() { return 768560033; }
    public static void adjustLevel(double level) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // adjustLevel has an empty body, so this call before setContentView has no effect on the
        // level or the views.
        adjustLevel(0.5855635607392518d);
        setContentView(R.layout.junk2_md4_qqxutgrutc105_activity_xqmxj2);

    }
}
