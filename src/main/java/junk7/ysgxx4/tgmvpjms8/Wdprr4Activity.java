/*
 * An activity that inflates its layout and then calls helpTopic without keeping the returned
 * string; the other helpers likewise return fixed values or, in refreshHelp's case, do nothing.
 */
package junk7.ysgxx4.tgmvpjms8;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wdprr4Activity extends Activity {

    public static boolean isArticleOpen(float ratio) 
    {
        return true;
    }

    public static String helpTopic(int priority, float previous) 
    {
        return "thagbsvfrs";
    }

    /**
     * Returns at once without reading any argument, so calling it has no side effect.
     */
    public static void refreshHelp(double threshold, int interval, boolean enabled, float baseline) 
    {
        return;
    }

    public static long articleId(String source) 
    {
        return 7841386523950761031L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ysgxx4_tgmvpjms8_activity_wdprr4);
        Wdprr4Activity.helpTopic(1958859710, 0.9691545F);
    }
}
