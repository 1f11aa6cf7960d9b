/*
 * Reads the device identifiers, each as a string that falls back to "" when the value is absent or
 * its permission is missing. The OAID is the only one that is fetched ahead of time: initLookup
 * requests it, and the answer is stored in a shared field that readOaid returns. Until that answer
 * arrives, and after a failed request, readOaid returns "". IMSI and serial are read from the
 * platform on every call. VAID, AAID, UDID and GAID are always "".
 */
package app.identity;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import deviceid.Base64Codec;
import oaid.OaidListener;

/**
 * Reads the device's ids for {@link DeviceIds}. An id that this device or the app's permissions
 * do not give reads as the empty string.
 */
final class TextLookup {

    /**
     * Declared volatile because the listener can write it on another thread than the one that
     * calls readOaid, and volatile makes the new value visible to that caller.
     */
    private static volatile String oaid = "";

    private TextLookup() {
    }

    static void initLookup(Application app) {
        // A null callback only fills the cached field; no one is told when the answer arrives.
        fetchOaid(app, null);
    }

    static String readOaid() {
        return oaid;
    }

    /**
     * Asks the device id service for the OAID and hands it to the callback.
     */
    static void fetchOaid(Context context, final OaidCallback callback) {
        Base64Codec.getProvider(context).requestOaid(new OaidListener() {
            @Override
            public void onIdLoaded(String id) {
                // A null id is stored as "", so readOaid never returns null.
                oaid = id == null ? "" : id;
                if (callback != null) {
                    callback.onOAIDGetComplete(oaid);
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A failure leaves the cached value as it was, so an id read earlier stays in
                // place.
                if (callback != null) {
                    callback.onOAIDGetError(e);
                }
            }
        });
    }

    static String readVaid(Context context) {
        return "";
    }

    static String readAaid(Context context) {
        return "";
    }

    static String readImsi(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = manager == null ? null : manager.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (SecurityException e) {
            return "";
        }
    }

    static String readSerial() {
        try {
            // From API 26 the serial comes from Build.getSerial(), which needs permission; older
            // releases use the Build.SERIAL field.
            String serial = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Build.getSerial() : Build.SERIAL;
            // Build.UNKNOWN is what the platform reports when it holds back the serial, so it is
            // treated as having no serial.
            return serial == null || Build.UNKNOWN.equals(serial) ? "" : serial;
        } catch (SecurityException e) {
            return "";
        }
    }

    static String readUdid() {
        return "";
    }

    static String readGaid() {
        return "";
    }
}
