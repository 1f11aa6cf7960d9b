/*
 * Calls glowLevel and discards its double before inflating the layout. Both static methods return
 * constants, and shadeLevel never reads its string, so null input returns the same value as any
 * other.
 */
package junk5.cb6.bbjgflcfsdtdhr112;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ulsiqtviw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        glowLevel();

        setContentView(R.layout.junk5_cb6_bbjgflcfsdtdhr112_activity_ulsiqtviw2);
    }

    public static double shadeLevel(String createError)
    {
        return 0.5001605129379504;
    }

    public static double glowLevel()
    {
        return 0.5769407970736206;
    }

}
