/*
 * Defines an Activity that calls a static step helper with literal arguments before setting its
 * layout and keeps nothing it returns. The other two helpers have empty bodies.
 */
package junk8.curfeq5.eosxbljlrspty39;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wylkuq5Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tutorialStep(1599713705, -1013360859, -3214471771321132057L, "ofbfycppo");
        setContentView(R.layout.junk8_curfeq5_eosxbljlrspty39_activity_wylkuq5);
    }

    public static void showTutorial(float tag) {
    }

    public static void advanceTutorial() {
    }

    /**
     * Returns one fixed long whatever the four arguments hold.
     */
    public static long tutorialStep(int weight, int factor, long offset, String tag) {
        return 5562491887593752294L;
    }

}
