package app.adsdk.util;

import com.vivo.ad.model.AdModel;
import com.vivo.mobilead.model.report.ActionType;
import com.vivo.mobilead.model.report.TrackEvent;

import ad.touch.LocalStore;

/**
 * The reward view's tracking events (show, start, end, click), each written as one line of named
 * fields to the ad log.
 */
public final class EventReporter {

    /**
     * This tag is separate from the "AdReport" tag of AdReporter and HashCipher.
     */
    private static final String TAG = "AdTrack";

    private EventReporter() {
    }

    public static void reportEvent(AdModel ad, TrackEvent event, String requestId) {
        // Only the ad id is logged; a null ad shows as "null".
        AdLogger.debug(TAG, event + " ad=" + (ad == null ? null : ad.getAdId()) + " requestId=" + requestId);
    }

    /**
     * A click with its down and up points, relative and raw (-999 where there is none), the
     * click's extra data and its kind.
     */
    public static void reportClickEvent(AdModel ad, TrackEvent event, int downX, int downY, int upX, int upY,
            int rawDownX, int rawDownY, int rawUpX, int rawUpY, LocalStore local, String requestId,
            ActionType clickType) {
        // local is printed through its toString.
        AdLogger.debug(TAG, event + " ad=" + (ad == null ? null : ad.getAdId()) + " requestId=" + requestId
                + " down=" + downX + "," + downY + " up=" + upX + "," + upY + " rawDown=" + rawDownX + ","
                + rawDownY + " rawUp=" + rawUpX + "," + rawUpY + " extra=" + local + " type=" + clickType);
    }
}
