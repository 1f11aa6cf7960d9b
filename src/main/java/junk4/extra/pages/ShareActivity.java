/*
 * Passes a score to shareScore while the screen is created, then sets the layout. The count,
 * visibility, expiry and score helpers return literals, and notifyShared has an empty body.
 */
package junk4.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class ShareActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ShareActivity.shareScore(0.28980392598107085d);
        setContentView(R.layout.junk4_sag0_qotier94_activity_tberuocrq2);
    }

    public static int shareCount(long first,long second,float ratio,boolean flag) {
        return -2092038895;
    }

    public static boolean isPublic(double ratio,boolean flag) {
        return false;
    }

    public static void notifyShared() {
    }

    public static long linkExpiry() {
        return 3740230264547524582L;
    }

    public static int shareScore(double score) {
        // The double score is not converted: any input maps to the same int.
        return -1343255945;
    }

}
