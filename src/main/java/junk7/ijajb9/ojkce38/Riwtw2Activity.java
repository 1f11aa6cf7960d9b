/*
 * Activity that calls subtitleOffset during onCreate, before setting its layout. The three static
 * helpers return fixed values independent of their arguments and share no fields.
 */
package junk7.ijajb9.ojkce38;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Riwtw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subtitleOffset(false, "ksohb");
        setContentView(R.layout.junk7_ijajb9_ojkce38_activity_riwtw2);
    }

    public static String subtitleText(double x) {
        return "xkvadpd";
    }

    public static double subtitleDelay(long style, boolean isStart, long end) {
        return 0.03514170128047267;
    }

    /**
     * Returns a fixed long whatever isMuted and style are.
     */
    public static long subtitleOffset(boolean isMuted, String style) {
        return 6847856511750955905L;
    }


}
