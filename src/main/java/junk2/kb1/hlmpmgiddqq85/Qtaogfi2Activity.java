/*
 * An Activity that runs an acceptance check returning a constant on creation, ignores its result
 * and inflates its layout. Each static helper returns a fixed value.
 */
package junk2.kb1.hlmpmgiddqq85;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qtaogfi2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAccepted(0.4235806f,"yqg",0.6398695f);
        setContentView(R.layout.junk2_kb1_hlmpmgiddqq85_activity_qtaogfi2);
    }


    /**
     * Returns the same short String for any prefix, code or length, so length does not bound the
     * result.
     */
    public static String buildKey(String prefix, int code, int length) {
        return "cfc";
    }

    public static boolean isAccepted(float level, String tag, float ratio) {
        return true;
    }

    /**
     * Takes no input; the count is constant.
     */
    public static int countSlots() {
        return 1576792397;
    }
}
