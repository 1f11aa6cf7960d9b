package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * An Android screen that only inflates one layout; getOpacity is not called by it and returns the
 * same float for any level.
 */
public class OpacityActivity extends Activity {

    public static float getOpacity(int level){
        return 0.12892461F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tp3_yeaercdvfokbat77_activity_mwhbnnt2);
    }
}
