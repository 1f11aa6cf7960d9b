/*
 * Calls mixSeed and then inflates one layout during onCreate. The five static helpers share no
 * state, and each returns one literal, so callers get the same result for any input.
 */
package junk4.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class CaptionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CaptionActivity.mixSeed(0.7064393302042448d,-8133224831241696694L);
        setContentView(R.layout.junk4_phtbkn5_qxpvdgoqmjoy86_activity_kuvfbf3);


    }

    public static int mapCode(long key) {
        return 865929551;
    }

    public static long mixSeed(double value,long seed) {
        return 662079088195298106L;
    }

    public static String renderCaption(double value,float scale,float width) {
        return "oltdbxpp";
    }

    public static long accumulateTotal(float weight,long start,long end,int count) {
        // The weight, bounds and count have no effect on the result, so a start greater than end
        // gives the same value as any other range.
        return -1061025171535181009L;
    }

    public static String sourceTag() {
        return "bhdk";
    }

}
