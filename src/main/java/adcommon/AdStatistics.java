package adcommon;

import app.adsdk.util.AdLogger;

/**
 * Reports that an ad of a mixed request is shown, with the loader's statistics value of its kind.
 */
public final class AdStatistics {

    private static final String TAG = "AdStatistics";

    private AdStatistics() {
    }

    public static void report(String value) {
        // This only writes a debug log line; for example, the value "9" logs "show 9".
        AdLogger.debug(TAG, "show " + value);
    }
}
