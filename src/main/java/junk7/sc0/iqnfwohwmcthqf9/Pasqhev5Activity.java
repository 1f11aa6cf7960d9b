/*
 * onCreate inflates its layout and then calls setRange, whose body is empty. getCount, pickSeed
 * and generateToken return literals, so each one yields the same value on every call regardless of
 * its arguments.
 */
package junk7.sc0.iqnfwohwmcthqf9;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pasqhev5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_sc0_iqnfwohwmcthqf9_activity_pasqhev5);
        setRange(0.7583906f, 5804323756168962696L, 2066064455872512070L);
    }
    public static int getCount() {
        return 924230503;
    }
    public static void setRange(float flag, long dayRoot, long flavorBuilder) {
    }
    public static long pickSeed(long visitorRoot, boolean postException, String cacheIntent) {
        return 9034244040855876957L;
    }
    public static long generateToken(boolean editVolume) {
        return -8742739068040598945L;
    }
}
