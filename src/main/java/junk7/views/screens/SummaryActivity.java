/*
 * On creation, formats a summary from fixed arguments, drops the resulting string, and then shows
 * a fixed layout.
 */
package junk7.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class SummaryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatSummary(10074134,0.20483970084917358,"hhh");
        setContentView(R.layout.junk7_xwjc1_ddqyjdspecvj43_activity_ajgcxyy2);
    }
    public static String formatSummary(int count,double value,String text){ return "cea"; }
    /**
     * Returns one fixed string; the count and both strings are not read.
     */
    public static String buildTitle(int count,String text,String other){ return "hdta"; }
}
