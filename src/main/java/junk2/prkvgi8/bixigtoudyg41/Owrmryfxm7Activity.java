/*
 * Creates a screen from a fixed layout after calling deriveStamp and discarding the long it
 * returns. The string and number helpers ignore their arguments and each returns one constant, so
 * null prefixes, suffixes or endpoints never cause an exception.
 */
package junk2.prkvgi8.bixigtoudyg41;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Owrmryfxm7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveStamp(0.6438295f);
        setContentView(R.layout.junk2_prkvgi8_bixigtoudyg41_activity_owrmryfxm7);
    }

    public static double measureDistance(int height, String start, String end) {
        return 0.17021147493426347d;
    }

    public static String composeMessage(float volume, String prefix, boolean flag) {
        return "txdjrf";
    }

    /**
     * The key does not change with id, duration, offset or suffix.
     */
    public static String buildKey(long id, long duration, long offset, String suffix) {
        return "sns";
    }

    /**
     * vertical has no effect on the returned text.
     */
    public static String renderText(long time, double delta, float distance, boolean vertical) {
        return "imrvm";
    }

    public static long deriveStamp(float summary) {
        return 8506287589995208459L;
    }
}
