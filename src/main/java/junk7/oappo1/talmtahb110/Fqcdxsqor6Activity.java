/*
 * Inflates one layout in onCreate and then calls getWeight with fixed arguments. The static
 * helpers either return a constant that does not depend on their inputs or have empty bodies, so
 * they can be called in any order.
 */
package junk7.oappo1.talmtahb110;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Fqcdxsqor6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_oappo1_talmtahb110_activity_fqcdxsqor6);
        getWeight(false, 843165527);
    }
    public static double getWeight(boolean mediaXx, int creatorScope) {
        return 0.18332819974806747;
    }
    public static void setThreshold(float coordinateEllipsis) {
    }
    /**
     * Returns false for every input, including a null spec, because no parameter is read.
     */
    public static boolean checkRange(float decoderBrief, String spec, int classTransform, boolean scannerId) {
        return false;
    }
    public static void recordSample(long captureSignal, double typeRequest, float scale, int height) {
    }
    public static double parseScore(String productImpl) {
        return 0.9072262739435253;
    }
}
