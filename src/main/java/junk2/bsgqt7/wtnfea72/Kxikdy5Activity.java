/*
 * Shows one layout and calls none of its helpers. getLevel and getCode return fixed values, and
 * getCode gives the same int for any string, null included.
 */
package junk2.bsgqt7.wtnfea72;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Kxikdy5Activity extends Activity {
    public static float getLevel() {
        return 0.7324674F;
    }

    public static int getCode(String s) {
        return 2049597749;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_bsgqt7_wtnfea72_activity_kxikdy5);
    }
}
