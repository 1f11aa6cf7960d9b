/*
 * Activity whose onCreate calls tickCache with a long key and a double, ignores the result, and
 * then inflates its layout. configureFlags is not called from this class.
 */
package junk3.hyt6.fsxsikdnpq109;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rrytts1Activity extends Activity {

    private static final long CACHE_KEY = -2941465579394322921L;
    private static final double SCROLL_ACK = 0.962797141365722;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tickCache(CACHE_KEY, SCROLL_ACK);
        setContentView(R.layout.junk3_hyt6_fsxsikdnpq109_activity_rrytts1);
    }

    /**
     * Ignores key and cycles and returns one fixed long, so any key, including zero or a negative
     * value, gives the same result.
     */
    public static long tickCache(long key, double cycles) {
        return 1878823020889106049L;
    }

    public static void configureFlags(boolean flagA, boolean flagB, int sequenceIndex,
                                      double loadFactor) {
    }
}
