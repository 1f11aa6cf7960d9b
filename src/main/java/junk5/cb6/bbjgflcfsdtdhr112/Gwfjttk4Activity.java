/*
 * Inflates its layout and then calls refreshPanel, which has an empty body. panelScale ignores
 * both arguments and returns one fixed double, and the class keeps no state between calls.
 */
package junk5.cb6.bbjgflcfsdtdhr112;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gwfjttk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cb6_bbjgflcfsdtdhr112_activity_gwfjttk4);

        refreshPanel();
    }

    public static void refreshPanel()
    {
    }

    public static double panelScale(boolean flag, long value)
    {
        return 0.19516321040663664;
    }

}
