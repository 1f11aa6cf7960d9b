/*
 * Android screen that calls selectTheme before setting its layout. rankTheme and selectTheme each
 * return a different fixed int, so the result depends only on which method is called, not on
 * vibrancy, volume, muted or bias.
 */
package junk8.ki8.lrfplh67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rtxeuo13Activity extends Activity {

    public static int rankTheme(float vibrancy) {
        int theme = -1177014217;
        return theme;
    }

    public static int selectTheme(long volume, boolean muted, int bias) {
        int theme = 453155068;
        return theme;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectTheme(7198436444340155904L, false, 1807318969);
        setContentView(R.layout.junk8_ki8_lrfplh67_activity_rtxeuo13);
    }

}
