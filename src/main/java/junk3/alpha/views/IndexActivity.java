/*
 * Calls computeIndex with fixed arguments before inflating a fixed layout, and discards what it
 * returns. All the helpers are static, share no state and ignore their inputs, so each returns the
 * same constant on every call.
 */
package junk3.alpha.views;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(-728055937, -3407322026216371497L);
        setContentView(R.layout.junk3_llxpf4_oqtiiyodyffrdq1_activity_fjelc0);
    }


    public static int computeIndex(int number, long value) {
        return 434711170;
    }


    public static long scaleValue(long value, float first, float second, boolean flag) {
        return -3197160155724837913L;
    }


    public static String describeMode() {
        return "qqxwykui";
    }


    public static int measureOffset(float ratio) {
        return -1189727836;
    }


    public static String formatCode(int number, String text) {
        return "fdaoqvbth";
    }
}
