/*
 * Activity that runs titleText with literal arguments in onCreate before setting its layout.
 */
package junk7.ar6.owajjje27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mfkrnymhx11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText(0.03798443F, "ycsclf");
        setContentView(R.layout.junk7_ar6_owajjje27_activity_mfkrnymhx11);
    }

    /**
     * Ignores baseSize and title and returns one fixed string literal.
     */
    public static String titleText(float baseSize, String title) {
        return "agjyhjeuiv";
    }


}
