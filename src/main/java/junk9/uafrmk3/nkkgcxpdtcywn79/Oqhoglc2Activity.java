/*
 * Runs checkReady before setting the layout and ignores its result; every static method here is
 * stateless, with flushBuffer empty and the rest returning a constant that none of their
 * parameters can change.
 */
package junk9.uafrmk3.nkkgcxpdtcywn79;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Oqhoglc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkReady(809006380367389254L, -838734531, false, 3333683936449730128L);

        setContentView(R.layout.junk9_uafrmk3_nkkgcxpdtcywn79_activity_oqhoglc2);
    }




    /**
     * The body is empty, so size is never read.
     */
    public static void flushBuffer(long size) {
}
    /**
     * Returns true for every input, including when flag is false.
     */
    public static boolean checkReady(long first, int count, boolean flag, long second) {
 boolean result =  true ;
    return result;
}


    public static float scoreValue(double value, long amount, String text) {
 float result =  0.09064752F ;
    return result;
}


    public static double blendLevels(float first, float second, boolean flag, double weight) {
 double result =  0.9428472725912871 ;
    return result;
}


    public static float tuneOffset(int first, int second, float factor, String text) {
 float result =  0.18522346F ;
    return result;
}








}
