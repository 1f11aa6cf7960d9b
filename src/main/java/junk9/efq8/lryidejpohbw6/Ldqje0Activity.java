/*
 * Inflates one fixed layout on creation after calling isVisible, which returns true for any code.
 */
package junk9.efq8.lryidejpohbw6;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ldqje0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument has no effect, because isVisible never reads it.
        isVisible(-1268460446);
        setContentView(R.layout.junk9_efq8_lryidejpohbw6_activity_ldqje0);

    }
    public static boolean isVisible(int code){
        return true;
    }
}
