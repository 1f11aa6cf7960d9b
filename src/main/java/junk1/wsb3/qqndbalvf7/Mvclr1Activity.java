/*
 * Shows one screen from its layout after calling mergeText, which returns the same string for any
 * gn and off; onCreate discards that string.
 */
package junk1.wsb3.qqndbalvf7;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mvclr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeText("pksinv", 1006525977691933176L);
        setContentView(R.layout.junk1_wsb3_qqndbalvf7_activity_mvclr1);
    }

    public static String mergeText(String gn, long off) {
        return "awqnlj";
    }
}
