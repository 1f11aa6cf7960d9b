/*
 * Activity that only calls through to the framework onCreate and inflates its layout; footerText
 * is a standalone helper that returns a fixed string.
 */
package junk7.ar6.owajjje27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ogtjwkqt8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ar6_owajjje27_activity_ogtjwkqt8);
    }

    public static String footerText(float baseSize, String title) {
        return "tobehf";
    }


}
