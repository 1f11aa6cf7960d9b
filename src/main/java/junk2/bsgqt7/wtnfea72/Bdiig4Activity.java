/*
 * Shows one layout after calling getTimestamp, which returns a fixed long rather than reading any
 * clock. getFactor and isReady return constants too, so isReady reports false every time.
 */
package junk2.bsgqt7.wtnfea72;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Bdiig4Activity extends Activity {
    public static double getFactor(long time, int index) {
        return 0.323775576067141;
    }

    public static long getTimestamp() {
        return -1634226080915439185L;
    }

    public static boolean isReady() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTimestamp();

        setContentView(R.layout.junk2_bsgqt7_wtnfea72_activity_bdiig4);
    }
}
