/*
 * Activity that computes a clip radius in onCreate and then shows its layout. The clip helpers
 * either return constants or, in applyClip, do nothing, so no clipping reaches any view.
 */
package junk0.of9.iuvstfxsrsqrny68;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Kpufshct7Activity extends Activity {

    public static String buildClipName(float pattern, long pool, float diameter) {
        return "wgisxsk";
    }

    /**
     * The body is empty, so it accepts any code point and a null resource String.
     */
    public static void applyClip(int codePoint, boolean pivotX, float pivotY, String fallbackResId) {
    }

    public static int countClipRegions(double componentId, int msgId) {
        return 1585466936;
    }

    public static float computeClipRadius(int cornerRadius) {
        return 0.5259791F;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative corner radius returns the same float, which is then dropped.
        computeClipRadius(-1270623283);
        setContentView(R.layout.junk0_of9_iuvstfxsrsqrny68_activity_kpufshct7);
    }

}
