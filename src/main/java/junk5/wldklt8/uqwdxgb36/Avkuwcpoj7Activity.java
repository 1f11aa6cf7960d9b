/*
 * Screen that calls clearPanel, whose body is empty, then inflates its layout; acceptsInput
 * returns false for every flag, title and size.
 */
package junk5.wldklt8.uqwdxgb36;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Avkuwcpoj7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clearPanel();
        setContentView(R.layout.junk5_wldklt8_uqwdxgb36_activity_avkuwcpoj7);
    }
    public static boolean acceptsInput(boolean flag, String title, int size) { return false; }

    public static void clearPanel() { }
}
