/*
 * Screen that calls rateOf during onCreate, then sets its layout; rateOf and pickBucket return
 * literals whatever their mode, counts or doubles, NaN included.
 */
package junk5.wldklt8.uqwdxgb36;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jssnjtve9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rateOf("embq", -7661391280990585747L);
        setContentView(R.layout.junk5_wldklt8_uqwdxgb36_activity_jssnjtve9);
    }
    public static float rateOf(String mode, long baseCount) { return 0.63821846F; }

    public static int pickBucket(boolean mode, double delta, double index) { return 1494065705; }
}
