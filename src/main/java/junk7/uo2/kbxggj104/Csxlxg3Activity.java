/*
 * An Android screen that inflates its layout and then calls a static helper. Both helpers return
 * true unconditionally, whatever id, fps or uid is passed.
 */
package junk7.uo2.kbxggj104;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Csxlxg3Activity extends Activity {

    public static boolean openImage(int id, long fps, String uid) {
        return true;
    }

    public static boolean isOpen() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_uo2_kbxggj104_activity_csxlxg3);

        Csxlxg3Activity.openImage(574148593, 258531171130341282L, "ibfo");
    }
}
