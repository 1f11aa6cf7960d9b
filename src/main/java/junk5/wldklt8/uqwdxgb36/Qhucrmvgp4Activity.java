/*
 * Screen that inflates its layout and then calls queryStamp; its five static helpers read no
 * fields or arguments and each returns one literal.
 */
package junk5.wldklt8.uqwdxgb36;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qhucrmvgp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_wldklt8_uqwdxgb36_activity_qhucrmvgp4);
        queryStamp();
    }
    public static float lengthRatio(int total) { return 0.3719622F; }

    public static long queryStamp() { return -865693258517114503L; }

    public static double mapScore(int delta, String label) { return 0.7379372496774573; }

    /**
     * A null mode or tag and any toggle give the same negative int.
     */
    public static int sumTotals(String mode, int toggle, String tag) { return -1501577068; }

    public static double offsetRatio(boolean flagOne, long steps) { return 0.6669260554445191; }
}
