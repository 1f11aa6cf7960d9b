/*
 * onCreate calls blendColor with fixed values and then inflates its layout. blendColor returns the
 * same float for every input, and applyTint has an empty body.
 */
package junk7.oappo1.talmtahb110;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ryqsebp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendColor(false, 0.14820105f, 0.13970817466062135);
        setContentView(R.layout.junk7_oappo1_talmtahb110_activity_ryqsebp4);
    }
    public static void applyTint(float writerPlay) {
    }
    public static float blendColor(boolean hostResolver, float stateImpl, double selectorTracker) {
        return 0.8484037f;
    }
}
