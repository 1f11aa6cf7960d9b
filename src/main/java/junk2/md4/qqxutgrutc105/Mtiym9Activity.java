/*
 * Activity that fetches a label and then shows its layout; its static checks and computations
 * return constants regardless of their inputs.
 */
package junk2.md4.qqxutgrutc105;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mtiym9Activity extends Activity {
    
    public static boolean isValid(int value) { return false; }
    public static boolean checkFlag(boolean flag) { return false; }
    public static int computeSpan(float value, boolean flag) { return 349086658; }
    /**
     * Returns the same string for any value passed in.
     */
    public static String labelFor(float value) { return "meerhx"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Runs before setContentView; the returned label is not stored or shown.
        labelFor(0.6128908f);

        setContentView(R.layout.junk2_md4_qqxutgrutc105_activity_mtiym9);

    }
}
