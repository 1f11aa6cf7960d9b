/*
 * Inflates the layout and only afterwards calls setOffsets with literal values; the static helpers
 * return constants or do nothing, and none reads its arguments.
 */
package junk6.tyq7.iqvjooy56;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jrjmkkj5Activity extends Activity {

    public static boolean checkBounds(boolean flag, double levelScale) {
        return false;
    }

    public static int fetchCount(long marker, int index) {
        return 1346567140;
    }

    public static double computeRadius(float intensity, double radius, boolean flag, String tag) {
        return 0.7929446443343298;
    }

    public static void setOffsets(long offset, int margin, double left, double right) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this call; if it is skipped, Android throws once onCreate
        // returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tyq7_iqvjooy56_activity_jrjmkkj5);
        setOffsets(-7284080914454508198L, 2056600764, 0.5994512608900189, 0.9329173738478028);
    }
}
