/*
 * Inflates one fixed layout on creation, then calls headerText; footerText and headerText each
 * return a fixed string and ignore any input.
 */
package junk9.efq8.lryidejpohbw6;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Keuns4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_efq8_lryidejpohbw6_activity_keuns4);
        // Coming after setContentView changes nothing, since headerText reads no view.
        headerText();
    }
    public static String footerText(String text, double ratio, float weight){
        return "vykbqniqrf";
    }
    public static String headerText(){
        return "rbmgugso";
    }
}
