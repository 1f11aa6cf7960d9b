/*
 * Logs nothing and queues nothing: logTrack and queueTrack have empty bodies, and the getters
 * return constants. onCreate calls logTrack with literal strings, then inflates a fixed layout.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class TrackActivity extends Activity {
    public static boolean isPlayable(double startWeight, float receptiveSize, int peakLatency, long decayRate) { return true; }
    public static void queueTrack(long seconds, long trackIndex, float amplitude, boolean dryRun) { }
    public static float getPan() { return 0.032731175f; }
    public static void logTrack(String condition, boolean elapsedSeconds, boolean totalDurationSeconds, String expectedValue) { }
    public static float getVolume() { return 0.85208637f; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // logTrack has an empty body, so this call has no effect and its position before
        // setContentView does not matter.
        logTrack("iqggknr", false, false, "jhhfscirrs");
        setContentView(R.layout.junk2_nijdbt2_pywjtemo46_activity_muilawutb7);
    }
}
