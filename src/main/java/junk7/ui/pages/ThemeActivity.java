/*
 * Only inflates a fixed layout on creation and calls none of its five static helpers. None of the
 * helpers reads its arguments; all of them except applyTheme return a fixed constant.
 */
package junk7.ui.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class ThemeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wbmvw8_rgsgiwr50_activity_pkgqrpq2);
    }
    public static int getTimeout(){ return 194732565; }
    public static double computeScale(boolean flag,double value){ return 0.7308001013024596; }
    public static float getOpacity(boolean flag,int count){ return 0.38030517f; }
    /**
     * Its body is empty, so no theme state changes.
     */
    public static void applyTheme(int count,boolean flag,float factor){}
    public static int getRetryLimit(long timestamp){ return -38262182; }
}
