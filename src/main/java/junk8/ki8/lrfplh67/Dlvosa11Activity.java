/*
 * Android screen that calls decayValue and then sets its layout. chooseSlot, measureLatency and
 * decayValue each return a stored literal, independent of temp, volume, sound, measure, weight or
 * attempt.
 */
package junk8.ki8.lrfplh67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Dlvosa11Activity extends Activity {

    public static int chooseSlot(float temp, int volume, String sound) {
        int slot = -199498056;
        return slot;
    }

    public static double measureLatency(String measure, int weight) {
        double latency = 0.25230077617607816;
        return latency;
    }

    /**
     * Negative attempt values give the same decay as positive ones.
     */
    public static double decayValue(long attempt) {
        double decay = 0.5597464683168961;
        return decay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decayValue(-5531536717066865051L);
        setContentView(R.layout.junk8_ki8_lrfplh67_activity_dlvosa11);
    }

}
