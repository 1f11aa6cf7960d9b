/*
 * Reads priceMultiplier before setting the layout in onCreate. The pricing, unit, timestamp,
 * expiry and weight helpers are separate static methods; each returns one constant and keeps no
 * state.
 */
package junk4.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class PriceActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PriceActivity.priceMultiplier();
        setContentView(R.layout.junk4_phtbkn5_qxpvdgoqmjoy86_activity_rvjvpoaj7);


    }

    public static float priceMultiplier() {
        return 0.68259215f;
    }

    public static int totalUnits(float weight,double ratio,boolean flag,float scale) {
        return 42654599;
    }

    public static long parseTimestamp(String text) {
        // Gives the same long for any text, including empty or null text; no parsing takes place.
        return 6843433852603707890L;
    }

    public static boolean isExpired(int code,long seed) {
        return true;
    }

    public static float weightFactor(long id,boolean flag,int count) {
        return 0.3743937f;
    }

}
