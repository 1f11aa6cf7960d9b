/*
 * An Android screen that inflates its layout in onCreate and then calls hashName, whose constant
 * result is discarded. The category argument does not affect that result.
 */
package junk6.vr6.pyobddhkjyx17;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Uolyx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk6_vr6_pyobddhkjyx17_activity_uolyx5);
        hashName("uwey");
    }

    public static int hashName(String category) {
        return 989242897;
    }
}
