/*
 * Sets a fixed layout on creation, then calls the rating helper and discards its result. Each of
 * the five static helpers ignores its arguments and returns one constant, so no state passes
 * between them.
 */
package junk7.ui.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class RatingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wbmvw8_rgsgiwr50_activity_qcgxwaap5);
        // The argument values have no effect on the returned float.
        getRating(0.35061508f,1367001909,-462523780391244309L);
    }
    public static double measureDistance(float start,float end,String text,long timestamp){ return 0.4837422254937854; }
    public static int countItems(boolean flag,long from,long to){ return -1618781816; }
    public static long computeHash(long seed,boolean flag,boolean otherFlag,String text){ return -2176281582657457577L; }
    public static float getRating(float factor,int count,long timestamp){ return 0.34267938f; }
    public static int getOffset(float factor,int count){ return 2145336682; }
}
