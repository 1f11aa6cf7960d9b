/*
 * Sets the layout first, then calls showMessage, whose body is empty, so the string passed is not
 * displayed anywhere. The remaining helpers return constants unaffected by their arguments:
 * readGain and sumWeights give fixed floats, isBalanced gives true and averageDelay gives a fixed
 * double.
 */
package junk1.hkxcx5.hmyqooj90;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Uyxqktqv0Activity extends Activity {
    @SuppressWarnings({"unused"})
    public static void showMessage(String aString) {
    }
    @SuppressWarnings({"unused"})
    public static float readGain() {
        return 0.5622286F;
    }
    @SuppressWarnings({"unused"})
    public static float sumWeights(String aString, float aFloat, long aLong, long aLong2) {
        return 0.79185045F;
    }
    @SuppressWarnings({"unused"})
    public static boolean isBalanced(int anotherInt, boolean anotherBoolean) {
        return true;
    }
    @SuppressWarnings({"unused"})
    public static double averageDelay(int anotherInt, long aLong, String aString) {
        return 0.7459480398703665;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hkxcx5_hmyqooj90_activity_uyxqktqv0);
        
        showMessage("llmlrmyac");
    }
}
