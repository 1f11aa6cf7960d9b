/*
 * An activity that inflates its layout and then calls weightFactor with a literal category, level,
 * id and previous value. Each static helper ignores its parameters and returns a single literal,
 * so results are the same for null strings, zero ids or any other input.
 */
package junk7.yubmlc5.aqiukwviecq12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Eetbe5Activity extends Activity {

    public static double priceFactor(long baseline, String option, String locale) 
    {
        return 0.6957475396066146;
    }

    public static float ratingScale() 
    {
        return 0.2725091F;
    }

    public static long itemNumber(boolean enabled, boolean sellable, int level) 
    {
        return -2798870377497934337L;
    }

    public static double weightFactor(String category, double level, long id, double previous) 
    {
        return 0.9068544612184484;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yubmlc5_aqiukwviecq12_activity_eetbe5);
        Eetbe5Activity.weightFactor("myxon", 0.16952062558506253, -8028532939387201002L, 0.8847634277118751);
    }
}
