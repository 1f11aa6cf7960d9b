/*
 * Android screen that calls adjustVolume and then sets its layout. adjustVolume's body is empty,
 * so its position, delta and efficiency arguments change nothing.
 */
package junk8.ki8.lrfplh67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Eybrtoam8Activity extends Activity {

    public static void adjustVolume(float position, long delta, float efficiency) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustVolume(0.1775226f, -2723203511136140784L, 0.35636872f);
        setContentView(R.layout.junk8_ki8_lrfplh67_activity_eybrtoam8);
    }

}
