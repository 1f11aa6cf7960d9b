/*
 * Calls showPanel, whose body is empty, then inflates its layout. showPanel takes no arguments and
 * changes nothing, so swapping the two steps would not alter the screen.
 */
package junk5.cb6.bbjgflcfsdtdhr112;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Obclhiqls5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showPanel();

        setContentView(R.layout.junk5_cb6_bbjgflcfsdtdhr112_activity_obclhiqls5);
    }

    public static void showPanel()
    {
    }

}
