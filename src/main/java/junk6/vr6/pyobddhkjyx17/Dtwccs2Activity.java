/*
 * An Android screen that calls validateInput during onCreate, ignores its result, and then
 * inflates its layout. Both static helpers return fixed literals.
 */
package junk6.vr6.pyobddhkjyx17;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Dtwccs2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // validateInput returns false here, and that value is discarded.
        validateInput("uskxwyej", true, 0.45495455922063666, "hdoncrj");
        this.setContentView(R.layout.junk6_vr6_pyobddhkjyx17_activity_dtwccs2);
    }

    public static int parseCount(String prefix, boolean isEnabled, double startMark) {
        return 1064372722;
    }

    public static boolean validateInput(String prefix, boolean enabled, double startMark, String title) {
        return false;
    }
}
