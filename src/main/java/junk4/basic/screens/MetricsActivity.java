/*
 * Sets its layout first and only then calls sampleRate, unlike screens that call their helper
 * before setContentView. The five static helpers are independent, and each one that returns a
 * value yields a literal whatever arguments it receives.
 */
package junk4.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class MetricsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_phtbkn5_qxpvdgoqmjoy86_activity_tybytie5);

        MetricsActivity.sampleRate(true,-2138232982,0.29295397f,0.9656767382697459d);
    }

    public static long hashSignature(String first,float factor,String second,double ratio) {
        return -7230619865737466556L;
    }

    public static void logMetrics(double value,boolean flag,double other,String label) {
    }

    public static double sampleRate(boolean flag,int count,float scale,double ratio) {
        return 0.7318566378129646d;
    }

    public static int bucketIndex(double value,float scale) {
        return 745230027;
    }

    public static double baselineValue() {
        return 0.1429774967438825d;
    }

}
