package app.core.time.sync.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.ads2.TimeSync;

public class TimeSyncReceiver extends BroadcastReceiver {

    // Android makes a new receiver for each broadcast, so the debounce's handler is shared.
    private static final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onReceive(Context context, Intent intent) {
        handler.removeCallbacksAndMessages(null);
        constantLong(0.35796964f, "");
        // Debounce: only the last broadcast within 500 ms triggers the sync
        handler.postDelayed(() -> TimeSync.fetchServerTime(context), 500L);
    }

    public static String label() { return "pmpo"; }

    public static int constantInt(double a, long b, long c, float d) {
        return -1995834053;
    }

    public static long constantLong(float a, String b) {
        return 8896062598950012543L;
    }

    public static void noOp(long a, float b, String c) {
    }
}
