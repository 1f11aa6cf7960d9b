/*
 * Creates one IdProvider from IdProviderFactory on first use and reads a device identifier through
 * it on a background thread. It returns null when there is no provider or when the read throws.
 */
package app.deviceid;

import android.content.Context;
import android.os.Looper;

import providers.IdProviderFactory;

/**
 * 设备标识的获取与缓存
 */
public class DeviceIdCache {

    public static IdProvider provider;
    public static boolean initialized = false;

    public static void initProvider(Context context) {
        // initialized is set even when the factory returns null, so a failed creation is never
        // retried.
        if (provider == null && !initialized) {
            synchronized (DeviceIdCache.class) {
                if (provider == null && !initialized) {
                    provider = IdProviderFactory.create(context);
                    initialized = true;
                }
            }
        }
    }

    synchronized public static String getDeviceId(Context context) {
        if (context == null) {
            throw new RuntimeException("Context is null");
        }

        // Must be called off the main thread: a null context or a main-thread call throws instead
        // of returning null.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }

        String deviceId = null;
        initProvider(context);
        if (provider != null) {
            try {
                deviceId = provider.getId(context);
            } catch (Exception e) {
                deviceId = null;
            }
        }
        return deviceId;
    }
}
