package store;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The device's IMEI: queryImei reads it from the phone service (which throws where the app may not
 * read it) and keeps it; getImei answers the one last read, or null before any.
 */
public class LocalStore {

    private static volatile String imei;

    public static String getImei() {
        return imei;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String queryImei(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The result is kept even when it is null; if the call throws, the previous value stays
        // and getImei keeps answering it.
        imei = tm.getDeviceId();
        return imei;
    }
}
