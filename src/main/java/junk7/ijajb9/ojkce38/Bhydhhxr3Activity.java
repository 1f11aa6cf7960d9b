/*
 * Activity that calls controlLabel with literal arguments during creation, then sets its content
 * view.
 */
package junk7.ijajb9.ojkce38;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Bhydhhxr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controlLabel(0.98871875F, "cavtdtdet", "flwqkhlsv");
        setContentView(R.layout.junk7_ijajb9_ojkce38_activity_bhydhhxr3);
    }

    /**
     * Returns one fixed string literal; baseSize, title and body do not affect it.
     */
    public static String controlLabel(float baseSize, String title, String body) {
        return "xydc";
    }


}
