/*
 * onCreate calls showNotice, whose body is empty, and then inflates its layout. The other static
 * helpers return constants. Both string checks report true for any input, null included, because
 * neither one reads its argument.
 */
package junk7.oappo1.talmtahb110;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Uktrwoy3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotice(0.29911196063499845, 758371461, -1992910895, "rdpvqnhwy");
        setContentView(R.layout.junk7_oappo1_talmtahb110_activity_uktrwoy3);
    }
    public static void showNotice(double systemFactorOf, int newLongVolume, int coordinateSelector, String valueBuild) {
    }
    public static String buildMessage(float factoryProvider, long qualityQuality, boolean thisTask, String delayProduct) {
        return "voelh";
    }
    public static boolean isValidKey(String thisName) {
        return true;
    }
    public static float averageValues(float node, float baseInfo) {
        return 0.39196426f;
    }
    public static boolean hasContent(String mediaForward) {
        return true;
    }
}
