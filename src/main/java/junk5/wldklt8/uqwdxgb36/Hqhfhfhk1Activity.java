/*
 * Screen that calls tagFor with a long and a float before inflating its layout; tagFor returns the
 * same string for every input.
 */
package junk5.wldklt8.uqwdxgb36;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Hqhfhfhk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tagFor(-6671946305101474048L, 0.8843648F);
        setContentView(R.layout.junk5_wldklt8_uqwdxgb36_activity_hqhfhfhk1);
    }
    public static String tagFor(long total, float index) { return "ldpxxcb"; }
}
