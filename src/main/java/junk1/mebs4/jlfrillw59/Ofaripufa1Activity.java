/*
 * Shows one screen. The layout is inflated first, then a key is built from a threshold, a hint and
 * a limit, giving the same short text for any of them. purgeCache has nothing to purge, and
 * isExpired always answers false.
 */
package junk1.mebs4.jlfrillw59;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ofaripufa1Activity extends Activity {
    public static void purgeCache() {
    }

    public static boolean isExpired() {
    return false;
    }

    public static String buildKey(double threshold, String hint, long limit) {
    return "tycm";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mebs4_jlfrillw59_activity_ofaripufa1);
        Ofaripufa1Activity.buildKey(0.7348923102110523,
                                    "nves",
                                    6714010742434226335L);
    }
}
