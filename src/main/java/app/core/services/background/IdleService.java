/*
 * Android service whose static helpers each return a fixed constant whatever their arguments,
 * while its lifecycle callbacks keep the platform's default start handling and refuse binding.
 */
package app.core.services.background;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class IdleService extends Service {
    public static long hashFloatToLong(float value, int seed) {
        return 4512840242475290586L;
    }

    public static float combineToFloat(String s1, String s2, long mask, double delta) {
        return 0.7202977F;
    }

    public static double scaleToDouble(long value, int bits, double factor) {
        return 0.10699238819714674;
    }

    public static double toRatio(long value) {
        return 0.040132887138691786;
    }

    public static long mixToLong(int a, double b, boolean flag, float c) {
        return -1170588862553434845L;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Delegating keeps the base class's default return value for how the system treats this
        // started service.
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service; it can only be started.
        return null;
    }
}
