/*
 * Runs a static refresh step with an empty body on creation, then inflates a fixed layout. Of the
 * four static helpers, refresh does nothing and the other three return constants without reading
 * their arguments.
 */
package junk7.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class RefreshActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();
        setContentView(R.layout.junk7_xwjc1_ddqyjdspecvj43_activity_ofgqw0);
    }
    public static int getPriority(float x,float y){ return -292392584; }
    public static void refresh(){}
    public static long getStamp(boolean flag,int count,long timestamp){ return -3627514005427935873L; }
    public static String getIcon(String text){ return "mgenwopqxy"; }
}
