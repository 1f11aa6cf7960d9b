/*
 * Inflates its layout on creation after calling a static helper that yields SEED_LONG whatever its
 * double and float arguments are. The helper holds no state, and the value it returns is dropped.
 */
package junk0.wlkvce5.kdivqj44;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Dmcjhliph4Activity extends Activity {
    protected static final long SEED_LONG = -4922376882932133346L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        calculateOffset(0.9036012716638603, 0.5710814F);
        
        setContentView(R.layout.junk0_wlkvce5_kdivqj44_activity_dmcjhliph4);
    }

    @SuppressWarnings({"unused"})
    public static long calculateOffset(double aDouble, float aFloat) {
        return SEED_LONG;
    }
}
