/*
 * Calls adjustLevel before setting the layout and drops its result; both static methods ignore
 * their parameters, with describeUnit returning one fixed string and adjustLevel one fixed float.
 */
package junk9.uafrmk3.nkkgcxpdtcywn79;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wukyi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The call changes no state.
        adjustLevel("mfqj", 0.5185396F, false, false);

        setContentView(R.layout.junk9_uafrmk3_nkkgcxpdtcywn79_activity_wukyi4);
    }

    public static String describeUnit(int unit, float factor) {
  String result = "kxvpuyliah";
    return result;
}


    public static float adjustLevel(String text, float level, boolean first, boolean second) {
 float result =  0.79716194F ;
    return result;
}





}
