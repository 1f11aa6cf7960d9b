/*
 * Inflates one fixed layout on creation; titleText and priorityLevel return constants regardless
 * of their arguments and keep no state.
 */
package junk9.efq8.lryidejpohbw6;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Fepaym3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // priorityLevel gives -1076195056 for every id, name and weight, so this call does not
        // change what is shown.
        priorityLevel(8865834095352388188L, "ydgxpvtia", 0.2987514F);
        setContentView(R.layout.junk9_efq8_lryidejpohbw6_activity_fepaym3);

    }
    public static String titleText(double a, double b){
        return "crldsfaga";
    }
    public static int priorityLevel(long id, String name, float weight){
        return -1076195056;
    }
}
