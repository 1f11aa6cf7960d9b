/*
 * Activity that inflates its layout and afterwards calls queueDelay. The five static helpers share
 * no state, so their call order does not matter, and each returns a constant or does nothing.
 */
package junk7.ijajb9.ojkce38;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Cpolnlnjl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ijajb9_ojkce38_activity_cpolnlnjl4);
        queueDelay(-367564718, "wjecdv");
    }

    public static String queueName(long last) {
        return "rcpuyifo";
    }

    public static float queueWeight(boolean isVisible) {
        return 0.7558759F;
    }

    public static double queueDelay(int last, String fit) {
        return 0.6895872793157087;
    }

    public static String queueNote(float baseSize, double border, float pad) {
        return "ohwq";
    }

    /**
     * Empty body: no queue is changed by this call.
     */
    public static void reorderQueue(boolean fit, String query, int last, long name) {
    }


}
