/*
 * Sets up one screen: onCreate passes a fixed float to computeScale and then inflates its layout.
 * Every static helper returns a literal whatever its arguments are, and none of them reads or
 * writes shared state.
 */
package junk7.oappo1.talmtahb110;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ekmixyh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but computeScale touches no views or fields, so the order
        // has no effect on the screen.
        computeScale(0.25502223f);
        setContentView(R.layout.junk7_oappo1_talmtahb110_activity_ekmixyh5);
    }
    public static double computeScale(float source) {
        return 0.3417575968162746;
    }
    public static float formatLabel(String postCallerResolver, float providerIdTool, String flavorRoot, boolean archive) {
        return 0.45132244f;
    }
    public static float readLevel(String childSelect, boolean intervalUri) {
        return 0.977085f;
    }
    public static double getRatio(int downloadType) {
        return 0.4239931527733338;
    }
}
