/*
 * Fetches device identifiers lazily and caches them in static volatile fields. Each getter uses
 * double-checked locking on the class, so only one thread runs the TextLookup read for a field.
 * Every getter turns a null result into "" before returning, so callers never receive null. init
 * hands the Application to TextLookup.initLookup once; the getters do not consult the initialized
 * flag. When no OAID can be read directly, an asynchronous fetch is started and its callback
 * stores the result through setOaid.
 */
package app.identity;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

public final class DeviceIds {
    private static volatile String oaid;
    private static volatile String aaid;
    private static volatile String vaid;
    private static volatile String imsi;
    private static volatile String serial;
    private static volatile String gaid;
    private static volatile String udid;

    private DeviceIds() {}

    public static String getOaid(final Context context) {
        // Empty counts as unset as well as null, so an OAID stored as "" is looked up again on the
        // next call.
        if (TextUtils.isEmpty(oaid)) {
            synchronized (DeviceIds.class) {
                if (TextUtils.isEmpty(oaid)) {
                    oaid = TextLookup.readOaid();
                    if (oaid == null || oaid.length() == 0) {
                        // If the callback fires after this method returns, this call yields "" and
                        // only later calls see the fetched value.
                        TextLookup.fetchOaid(context, new OaidCallback() {
                            @Override
                            public void onOAIDGetComplete(String s) {
                                setOaid(s);
                            }

                            @Override
                            public void onOAIDGetError(Exception e) {
                                // A failed fetch stores "", which the emptiness checks treat as
                                // unset, so the next getOaid tries again.
                                setOaid("");
                            }
                        });
                    }
                }
            }
        }

        if (oaid == null) {
            oaid = "";
        }
        return oaid;
    }

    public static String getVaid(Context context) {
        // Only null triggers the read, and a null result becomes "" below, so a missing VAID is
        // read once and not retried; the IMSI, AAID, UDID and GAID getters work the same way.
        if (vaid == null) {
            synchronized (DeviceIds.class) {
                if (vaid == null) {
                    vaid = TextLookup.readVaid(context);
                }
            }
        }

        if (vaid == null) {
            vaid = "";
        }
        return vaid;
    }

    public static String getImsi(Context context) {
        if (imsi == null) {
            synchronized (DeviceIds.class) {
                if (imsi == null) {
                    imsi = TextLookup.readImsi(context);
                }
            }
        }

        if (imsi == null) {
            imsi = "";
        }
        return imsi;
    }

    public static String getSerial() {
        // Like getOaid, an empty serial counts as unset, so a "" result is read again on every
        // call.
        if (TextUtils.isEmpty(serial)) {
            synchronized (DeviceIds.class) {
                if (TextUtils.isEmpty(serial)) {
                    serial = TextLookup.readSerial();
                }
            }
        }

        if (serial == null) {
            serial = "";
        }
        return serial;
    }

    public static String getAaid(Context context) {
        if (aaid == null) {
            synchronized (DeviceIds.class) {
                if (aaid == null) {
                    aaid = TextLookup.readAaid(context);
                }
            }
        }

        if (aaid == null) {
            aaid = "";
        }
        return aaid;
    }

    /**
     * Public so the asynchronous OAID callback can store its result; returns the argument
     * unchanged.
     */
    public static String setOaid(String id) {
        oaid = id;
        return id;
    }

    public static String getUdid() {
        if (udid == null) {
            synchronized (DeviceIds.class) {
                if (udid == null) {
                    udid = TextLookup.readUdid();
                }
            }
        }

        if (udid == null) {
            udid = "";
        }
        return udid;
    }

    /**
     * Set only after initLookup returns, so if initLookup throws the flag stays false and a later
     * init call retries.
     */
    private static volatile boolean initialized;

    public static void init(Application app) {
        // Lock-free fast path; volatile makes a flag set by another thread visible here.
        if (initialized) return;
        synchronized (DeviceIds.class) {
            if (!initialized) {
                TextLookup.initLookup(app);
                initialized = true;
            }
        }
    }

    public static String getGaid() {
        if (gaid == null) {
            synchronized (DeviceIds.class) {
                if (gaid == null) {
                    gaid = TextLookup.readGaid();
                }
            }
        }
        if (gaid == null) {
            gaid = "";
        }
        return gaid;
    }
}
