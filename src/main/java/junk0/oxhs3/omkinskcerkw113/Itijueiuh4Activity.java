/*
 * Activity whose onCreate only inflates its layout; its four static helpers are not called from
 * onCreate and each returns a fixed literal regardless of input.
 */
package junk0.oxhs3.omkinskcerkw113;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Itijueiuh4Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_oxhs3_omkinskcerkw113_activity_itijueiuh4);
    }

    public static long getTimeout() {

        return -5455675704703810637L;
    }


    public static String getKind() {

        return "arr";
    }


    public static float blendLevel(double weight, float level, String source, String target) {

        return 0.91892266f;
    }


    /**
     * The position argument is never read, so any float, NaN included, yields the same int.
     */
    public static int getOffset(float position) {

        return 430146958;
    }

}
