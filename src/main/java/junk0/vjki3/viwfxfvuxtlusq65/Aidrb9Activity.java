/*
 * Shows a fixed layout when the screen is created, after calling a static helper that returns the
 * same float whatever arguments it receives.
 */
package junk0.vjki3.viwfxfvuxtlusq65;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Aidrb9Activity extends Activity {
    public static float scaleValue(long baseValue, double slotValue, long seedValue) { return 0.6584807F; }
    @Override public void onCreate(Bundle b){ super.onCreate(b);
        scaleValue(4805077048804707823L, 0.1619849281842456, 5779427473424750565L);
setContentView(R.layout.junk0_vjki3_viwfxfvuxtlusq65_activity_aidrb9); }
}
