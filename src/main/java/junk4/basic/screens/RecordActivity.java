/*
 * Passes three longs and an int to buildRecordKey before setting the layout. The key, ratio,
 * retry-count and attempt-limit helpers each return a literal that does not depend on input.
 */
package junk4.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class RecordActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecordActivity.buildRecordKey(-1597904555841635724L,165921678109483037L,1603178590232085132L,1919514092);
        setContentView(R.layout.junk4_phtbkn5_qxpvdgoqmjoy86_activity_nndpfds10);


    }

    public static float baseRatio() {
        return 0.5611706f;
    }

    public static String buildRecordKey(long first,long second,long third,int count) {
        return "fgou";
    }

    public static int countRetries(long id) {
        // Returns the same negative count for any id.
        return -127521249;
    }

    public static int maxAttempts() {
        return -356182318;
    }

}
