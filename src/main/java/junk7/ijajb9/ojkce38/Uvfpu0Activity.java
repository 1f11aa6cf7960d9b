/*
 * Activity that only performs the framework onCreate and inflates its layout; isMuted and
 * volumeStep are standalone static helpers.
 */
package junk7.ijajb9.ojkce38;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Uvfpu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ijajb9_ojkce38_activity_uvfpu0);
    }

    /**
     * Returns true for any style and end.
     */
    public static boolean isMuted(String style, int end) {
        return true;
    }

    public static long volumeStep(float timeout, long style) {
        return -7809507675112039360L;
    }


}
