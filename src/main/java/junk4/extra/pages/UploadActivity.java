/*
 * Reads uploadStatus before setting the layout in onCreate. The status, progress, retry and size
 * helpers return constants that their arguments do not affect, and flushQueue has an empty body.
 */
package junk4.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class UploadActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UploadActivity.uploadStatus();
        setContentView(R.layout.junk4_sag0_qotier94_activity_oqqfvy5);
    }

    public static String uploadStatus() {
        return "diav";
    }

    public static float progressRatio(double ratio,String first,String second) {
        return 0.05815375f;
    }

    public static boolean isRetryable(double ratio,int count,String tag) {
        // Returns false for every ratio, count and tag.
        return false;
    }

    public static void flushQueue(long id) {
    }

    public static float sizeEstimate(long size,boolean flag,boolean other) {
        return 0.84866637f;
    }

}
