/*
 * Android screen that calls buildPrefix and then sets its layout. buildPrefix returns one short
 * fixed string for any factor or text, null included.
 */
package junk0.ebd6.pwouqgbcrycaqx64;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Arwfhigk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildPrefix(0.23544902F, "emyqmsen");

        setContentView(R.layout.junk0_ebd6_pwouqgbcrycaqx64_activity_arwfhigk1);
    }

    public static String buildPrefix(float factor, String text) { return "kvq"; }
}
