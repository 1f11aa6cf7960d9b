/*
 * Shows one screen after calling blendAmount with literal arguments and discarding the float it
 * returns. None of the five static methods reads its parameters. resetCounter does nothing and the
 * rest return fixed values, so hashKey gives the same int for a null string as for any other.
 */
package junk5.acy8.uipjdf71;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pdcnsqeyi3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendAmount(true, 1748481202, 0.049483538F);

        setContentView(R.layout.junk5_acy8_uipjdf71_activity_pdcnsqeyi3);
    }

    public static float offsetValue(double value)
    {
        return 0.46994203F;
    }

    public static int hashKey(String createError, long level)
    {
        return -660428338;
    }

    public static void resetCounter(float chunkTimestamp, int sentryTrace, long chunkName)
    {
    }

    public static float blendAmount(boolean fileName, int sentryTrace, float chunkTimestamp)
    {
        return 0.6697262F;
    }

    public static String describeEntry(long level, boolean fileName, float chunkTimestamp, String createError)
    {
        return "vetesqe";
    }

}
