/*
 * Calls isArchived and then sets the layout. isArchived returns true and isPinned returns false,
 * each for every combination of arguments.
 */
package junk0.ebd6.pwouqgbcrycaqx64;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Laxxgbw6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isArchived("jtkd", 0.7110117896604221);

        setContentView(R.layout.junk0_ebd6_pwouqgbcrycaqx64_activity_laxxgbw6);
    }

    /**
     * Even with otherCount equal to count, the result stays false.
     */
    public static boolean isPinned(double amount, int count, boolean flag, int otherCount) { return false; }

    public static boolean isArchived(String text, double amount) { return true; }
}
