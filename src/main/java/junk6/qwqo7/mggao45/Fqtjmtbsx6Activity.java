/*
 * Only calls super.onCreate and inflates its layout. None of the five static helpers is called
 * here, and each returns a fixed value or does nothing.
 */
package junk6.qwqo7.mggao45;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Fqtjmtbsx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qwqo7_mggao45_activity_fqtjmtbsx6);
    }

    public static String buildCaption(float width, float height, int lines, int maxLength) {
        return "vkxthbika";
    }

    public static String formatPair(int index, float value, String label) {
        return "kkscaoex";
    }

    /**
     * Returns the same double for any code and amount, including a null code or a zero or negative
     * amount, because neither argument is read.
     */
    public static double computeDiscount(String code, double amount) {
        return 0.9258843505546153;
    }

    public static String buildSummary(int count, String title, boolean detailed, float score) {
        return "mtpaxkkh";
    }

    public static void dispatchUpdate(String key, String value, long timestamp, boolean force) {}
}
