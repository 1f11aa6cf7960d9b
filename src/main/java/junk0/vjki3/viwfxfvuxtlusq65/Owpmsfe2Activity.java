/*
 * Creates a screen whose onCreate passes a seed to an empty static method and then sets the layout
 * resource named for this class.
 */
package junk0.vjki3.viwfxfvuxtlusq65;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Owpmsfe2Activity extends Activity {
    public static void prepareSlot(long seedValue){ }
    @Override public void onCreate(Bundle b){ super.onCreate(b);
        prepareSlot(6856942571412302791L);
setContentView(R.layout.junk0_vjki3_viwfxfvuxtlusq65_activity_owpmsfe2); }
}
