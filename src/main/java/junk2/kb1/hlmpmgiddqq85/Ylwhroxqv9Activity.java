/*
 * An Activity that calls an overdue check returning a constant on creation, ignores the result and
 * inflates its layout.
 */
package junk2.kb1.hlmpmgiddqq85;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ylwhroxqv9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOverdue(true,0.3231129798806559);
        setContentView(R.layout.junk2_kb1_hlmpmgiddqq85_activity_ylwhroxqv9);
    }


    /**
     * Returns false for every flag and ratio, so no screen state depends on it.
     */
    public static boolean isOverdue(boolean flag, double ratio) {
        return false;
    }
}
