/*
 * Sets a fixed layout, then calls computeScale with literal arguments. computeScale returns the
 * same float for any text, factor or flag, including a null text.
 */
package junk0.cmmlni5.nvujn20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Tbwuqfox8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_cmmlni5_nvujn20_activity_tbwuqfox8);

        computeScale("hnfuuk", 0.9161643F, false);
    }

    public static float computeScale(String text, float factor, boolean flag) { return 0.23141754F; }
}
