/*
 * Android screen that calls setOpacity before setting its layout. setOpacity does nothing with
 * velocity, and readRatio, scoreOffset and mapLevel each return a literal regardless of input.
 */
package junk8.ki8.lrfplh67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Balixcp4Activity extends Activity {

    public static float readRatio() {
        float ratio = 0.64685154f;
        return ratio;
    }

    public static double scoreOffset(float alpha, boolean warm, double seed, long energy) {
        double score = 0.3086823778002291;
        return score;
    }

    public static void setOpacity(double velocity) {
    }

    /**
     * Any anchor, negative or zero included, maps to the same points value.
     */
    public static int mapLevel(int anchor) {
        int points = 1027374194;
        return points;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOpacity(0.5990567743002405);
        setContentView(R.layout.junk8_ki8_lrfplh67_activity_balixcp4);
    }

}
