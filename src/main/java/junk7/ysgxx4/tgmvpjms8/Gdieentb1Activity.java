/*
 * An activity that inflates its layout, then calls lastUpdateTime(false); both helpers return
 * fixed literals without reading their arguments, so that call changes no state.
 */
package junk7.ysgxx4.tgmvpjms8;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gdieentb1Activity extends Activity {

    public static long lastUpdateTime(boolean loaded) 
    {
        return 1977205136995681591L;
    }

    /**
     * size may be null, because it is never read.
     */
    public static float avatarScale(float ratio, String size, boolean animated, double speed) 
    {
        return 0.88464975F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ysgxx4_tgmvpjms8_activity_gdieentb1);
        Gdieentb1Activity.lastUpdateTime(false);
    }
}
