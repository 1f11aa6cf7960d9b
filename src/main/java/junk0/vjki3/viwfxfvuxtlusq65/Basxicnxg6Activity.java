/*
 * Inflates this screen's layout on creation, after calling a getter that returns a constant int
 * which is then dropped.
 */
package junk0.vjki3.viwfxfvuxtlusq65;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Basxicnxg6Activity extends Activity {
    public static int getBaseCode() { return 981572121; }
    @Override public void onCreate(Bundle b){ super.onCreate(b);
        getBaseCode();
setContentView(R.layout.junk0_vjki3_viwfxfvuxtlusq65_activity_basxicnxg6); }
}
