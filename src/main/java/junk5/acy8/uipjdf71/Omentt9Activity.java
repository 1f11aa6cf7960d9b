/*
 * Inflates its layout first and only then calls pickStamp, dropping the returned long, so that
 * call runs with the view already set. Each static method ignores its inputs: toggleHighlight has
 * an empty body and the others return constants.
 */
package junk5.acy8.uipjdf71;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Omentt9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_acy8_uipjdf71_activity_omentt9);

        pickStamp(0.7269892689629244, true);
    }

    public static double thresholdValue()
    {
        return 0.26151159920227784;
    }

    public static void toggleHighlight(boolean fileName) 
    {
    }

    public static long pickStamp(double value, boolean flag)
    {
        return -2163098078056390854L;
    }

}
