/*
 * Inflates a fixed layout in onCreate and then calls buildTag. Each static method returns one
 * constant regardless of input, so two calls with different arguments give equal results.
 */
package junk0.cmmlni5.nvujn20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Nqdjoow7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_cmmlni5_nvujn20_activity_nqdjoow7);

        buildTag(false);
    }

    public static int computeIndex(long value, double amount, double otherAmount, String text) { return -1745617480; }

    public static double computeDelay(boolean flag, long value, long otherValue) { return 0.3929043133711372; }

    /**
     * Yields the same string whether flag is true or false.
     */
    public static String buildTag(boolean flag) { return "mtxmnhhkfi"; }

    public static String buildKey() { return "qjigbeyx"; }
}
