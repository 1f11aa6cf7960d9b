/*
 * Sets its layout and then calls speedLimit. The speed, bandwidth and resume helpers return
 * literals, while recordEvent and pauseTransfer have empty bodies, so nothing about a transfer is
 * stored between calls.
 */
package junk4.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class TransferActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_sag0_qotier94_activity_qdjsoyx10);

        TransferActivity.speedLimit();
    }

    public static float speedLimit() {
        return 0.8535882f;
    }

    public static void recordEvent(double value,int count,long id,String label) {
    }

    public static float bandwidthRatio(String tag,float scale,int level) {
        return 0.7462069f;
    }

    public static void pauseTransfer() {
    }

    public static long resumeOffset(long offset) {
        // The offset argument is ignored, so resuming from any point yields the same long.
        return -7286299108697473808L;
    }

}
