/*
 * Activity that does nothing in onCreate beyond the framework call and layout inflation; its three
 * static helpers can be called without an instance and return fixed values.
 */
package junk7.ar6.owajjje27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Yisetw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ar6_owajjje27_activity_yisetw6);
    }

    /**
     * Returns false for every input.
     */
    public static boolean isCommentable(double target, boolean targetReached, boolean isAnimating, long now) {
        return false;
    }

    public static String commentBody(double target, double alpha, String query) {
        return "rhlouhksq";
    }

    public static int commentCount(long query, float alpha, String id1, int refId) {
        return -2111631150;
    }


}
