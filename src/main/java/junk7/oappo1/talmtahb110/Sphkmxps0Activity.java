/*
 * onCreate passes fixed arguments to buildLabel before inflating its layout. Both static helpers
 * return literals, and buildLabel never reads its string argument, so a null downloadKey is
 * accepted too.
 */
package junk7.oappo1.talmtahb110;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Sphkmxps0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(2066671858, 0.7193667f, "bxtsoasakw", true);
        setContentView(R.layout.junk7_oappo1_talmtahb110_activity_sphkmxps0);
    }
    public static float getFactor(double flavorResolver, boolean bind) {
        return 0.74394464f;
    }
    public static String buildLabel(int itemType, float newIntMod, String downloadKey, boolean flipGlobal) {
        return "quohxyfd";
    }
}
