/*
 * Sets a single layout in onCreate after passing a fixed padding value to setPaddingHint, whose
 * body is empty. The other static helpers return constants that do not depend on their arguments.
 */
package junk4.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class BadgeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BadgeActivity.setPaddingHint(0.056726754f);
        setContentView(R.layout.junk4_phtbkn5_qxpvdgoqmjoy86_activity_hbjuxpm9);


    }

    public static void setPaddingHint(float padding) {
    }

    public static boolean checkThreshold(float value,boolean strict) {
        // Returns false for every value, whether strict is true or false.
        return false;
    }

    public static String formatBadge(long count,int level,String label) {
        return "deel";
    }

}
