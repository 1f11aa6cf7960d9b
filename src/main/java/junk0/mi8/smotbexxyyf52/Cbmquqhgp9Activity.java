/*
 * Activity that calls a timer helper in onCreate before inflating its layout. The helpers keep no
 * state: the timer method has an empty body and the elapsed-time getter returns a fixed value.
 */
package junk0.mi8.smotbexxyyf52;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Cbmquqhgp9Activity extends Activity {

    public static long getElapsedTime() {
        return -9146767152774081590L;
    }

    /**
     * The body is empty, so negative or very large duration and start values, like those passed
     * below, have no effect.
     */
    public static void startTimer(double spreadRadius, double panSpeedX, long durationMillis, long startTime) {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTimer(0.7686541782564359, 0.7081433040777046, -8439362509431825767L, 1316142744316581446L);
        setContentView(R.layout.junk0_mi8_smotbexxyyf52_activity_cbmquqhgp9);
    }

}
