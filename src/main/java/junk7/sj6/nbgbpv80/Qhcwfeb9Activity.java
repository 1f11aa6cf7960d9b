/*
 * An Android screen that reads one static getter during onCreate before inflating its layout. The
 * getters and the isAllowed check return constants, so isAllowed gives false for any duration and
 * bitrate.
 */
package junk7.sj6.nbgbpv80;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qhcwfeb9Activity extends Activity {

    public static double getRate() {
        return 0.936534418911844;
    }

    public static int getRetryCount() {
        return -1644345526;
    }

    public static double getThreshold() {
        return 0.9737732917399933;
    }

    public static boolean isAllowed(double duration, int bitrate) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qhcwfeb9Activity.getRate();

        setContentView(R.layout.junk7_sj6_nbgbpv80_activity_qhcwfeb9);
    }
}
