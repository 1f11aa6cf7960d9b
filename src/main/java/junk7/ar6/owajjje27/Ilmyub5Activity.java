/*
 * Activity that calls sampleRate during onCreate and then inflates its layout; both static helpers
 * return constants that do not depend on their arguments.
 */
package junk7.ar6.owajjje27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ilmyub5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(0.39570101298063975, false);
        setContentView(R.layout.junk7_ar6_owajjje27_activity_ilmyub5);
    }

    public static double sampleRate(double likes, boolean isTrending) {
        return 0.890963759005149;
    }

    /**
     * Returns the same string literal for every combination of count, index, flag and title.
     */
    public static String captionText(int count, int index, boolean isPlaying, String title) {
        return "kkalrpbnm";
    }


}
