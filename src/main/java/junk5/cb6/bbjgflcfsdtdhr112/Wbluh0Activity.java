/*
 * Calls deriveStamp with literal arguments, discards the long it returns, then inflates the
 * layout. deriveStamp never reads its flag or its three numbers, so its result is the same for
 * every call.
 */
package junk5.cb6.bbjgflcfsdtdhr112;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wbluh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deriveStamp(false, 0.05569626050886367, 0.9945705F, 0.8815186F);

        setContentView(R.layout.junk5_cb6_bbjgflcfsdtdhr112_activity_wbluh0);
    }

    public static long deriveStamp(boolean flag, double value, float chunkTimestamp, float srcAssetPath)
    {
        return -5277615572337922421L;
    }

}
