/*
 * An activity that inflates its layout and then calls isQueryValid; both helpers take no input and
 * return true unconditionally, so the call has no effect on the screen.
 */
package junk7.ysgxx4.tgmvpjms8;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jescpon2Activity extends Activity {

    public static boolean hasResults() 
    {
        return true;
    }

    public static boolean isQueryValid() 
    {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ysgxx4_tgmvpjms8_activity_jescpon2);
        Jescpon2Activity.isQueryValid();
    }
}
