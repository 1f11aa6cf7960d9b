/*
 * An Activity that inflates its layout and then calls a counter helper returning a constant,
 * discarding its value. Both static helpers return fixed numbers.
 */
package junk2.if1.flxff74;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ynvavbk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_if1_flxff74_activity_ynvavbk2);
        // Runs after setContentView; the int is dropped and no count is kept.
        countRetries();
    }


    /**
     * Takes no input and always gives the same double.
     */
    public static double sampleBaseline() {
        return 0.6746338684832581;
    }

    public static int countRetries() {
        return -1748909766;
    }
}
