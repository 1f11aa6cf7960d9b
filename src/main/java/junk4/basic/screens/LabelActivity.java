/*
 * Calls buildTokenLabel while the screen is created and then sets its layout. The helpers take no
 * state from each other: the label, the text scale and the flag check each return a constant.
 */
package junk4.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LabelActivity.buildTokenLabel(-1940391143,"qoj",3452562138191747303L,0.6011570469754152d);
        setContentView(R.layout.junk4_phtbkn5_qxpvdgoqmjoy86_activity_dwibqseuv1);


    }

    public static boolean isEnabledFlag(int index) {
        return false;
    }

    public static String buildTokenLabel(int code,String tag,long seed,double ratio) {
        return "urnivhn";
    }

    public static double scaleForText(String text,float scale) {
        return 0.47261364046577803d;
    }

    public static void applyOffset(double offset) {
    }

}
