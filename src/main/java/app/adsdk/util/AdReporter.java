package app.adsdk.util;

import com.vivo.ad.model.AdModel;
import com.vivo.ad.model.b;
import com.vivo.mobilead.model.a;

import java.util.List;

/**
 * The vivo ad views' reports (a landing page that failed to load, the play statistics of an ad
 * video, ...). Each report is written as one line of named fields to the ad log.
 */
public final class AdReporter {

    /**
     * This is the same tag as HashCipher, so both classes' reports appear together under one
     * filter.
     */
    private static final String TAG = "AdReport";

    private AdReporter() {
    }

    /**
     * Reports an event of the ad shown from the source; the landing page reports 1 when its page
     * failed to load.
     */
    public static void report(AdModel ad, String source, int event) {
        // The ad is logged through its toString.
        write("event", "ad", ad, "source", source, "event", event);
    }

    /**
     * Reports how an ad video played: its address, the player switches, skips and network changes
     * logged, the end state (1 completed, 0 failed), the position, its source and the stall
     * durations in ms (null when stalls are not tracked).
     */
    public static void reportPlayStats(String url, String switchLog, String stuckLog, String networkLog, int state,
            String position, String sourceId, String sourceTag, List<Long> stuckList) {
        write("playStats", "url", url, "switchLog", switchLog, "stuckLog", stuckLog, "networkLog", networkLog,
                "state", state, "position", position, "sourceId", sourceId, "sourceTag", sourceTag,
                "stuckList", stuckList);
    }

    /**
     * Reports the show of a served ad, with its bounds on screen (left, top, right, bottom).
     */
    public static void reportShow(b ad, int left, int top, int right, int bottom, String slotId, String positionId,
            int scene) {
        // A null ad is logged as "null", and the other fields are still written.
        write("show", "ad", ad == null ? null : ad.l(), "left", left, "top", top, "right", right, "bottom", bottom,
                "slotId", slotId, "positionId", positionId, "scene", scene);
    }

    /**
     * Reports an action on a served ad: where the touch went down and up, and the ad's bounds
     * (-999 for what is not known), with the click's info when there is one.
     */
    public static void reportAction(b ad, a.a_2 action, int downX, int downY, int upX, int upY, int left, int top,
            int right, int bottom, String positionId, a.b clickInfo) {
        // Without click info, clickX and clickY are logged as "null".
        write("action", "ad", ad == null ? null : ad.l(), "action", action, "downX", downX, "downY", downY,
                "upX", upX, "upY", upY, "left", left, "top", top, "right", right, "bottom", bottom,
                "positionId", positionId, "clickX", clickInfo == null ? null : clickInfo.x,
                "clickY", clickInfo == null ? null : clickInfo.y);
    }

    /**
     * Reports an event of a served ad (for example its close) at the point x, y.
     */
    public static void reportEvent(b ad, String positionId, String slotId, int x, int y, int event) {
        write("adEvent", "ad", ad == null ? null : ad.l(), "positionId", positionId, "slotId", slotId, "x", x,
                "y", y, "event", event);
    }

    /**
     * Reports a click on a served ad: inside the ad or not, where it went down and up, what the
     * click did and whether the ad's app could be opened directly.
     */
    public static void reportClick(b ad, boolean isInner, int downX, int downY, int upX, int upY, String slotId,
            int clickType, String positionId, int scene, boolean canDeeplink) {
        write("click", "ad", ad == null ? null : ad.l(), "inner", isInner, "downX", downX, "downY", downY,
                "upX", upX, "upY", upY, "slotId", slotId, "clickType", clickType, "positionId", positionId,
                "scene", scene, "deeplink", canDeeplink);
    }

    /**
     * Reports the material of the ad a mixed request took (its kind code first).
     */
    public static void reportMaterial(String kind, String description, String width, int height, String mimeType,
            String sourceId, String videoUrl, String coverUrl, String imageUrl, boolean success) {
        write("material", "kind", kind, "description", description, "width", width, "height", height,
                "mimeType", mimeType, "sourceId", sourceId, "videoUrl", videoUrl, "coverUrl", coverUrl,
                "imageUrl", imageUrl, "success", success);
    }

    /**
     * Reports a mixed request: its kind code, the ad kinds asked for (comma-separated codes), its
     * request id and position id.
     */
    public static void reportRequest(String kind, String types, String requestId, String positionId, int count,
            boolean success) {
        write("request", "kind", kind, "types", types, "requestId", requestId, "positionId", positionId,
                "count", count, "success", success);
    }

    /**
     * fields are name, value pairs in order; a trailing name without a value is dropped. For
     * example, write("show", "slotId", "s1", "scene", 2) gives "show slotId=s1 scene=2".
     */
    private static void write(String event, Object... fields) {
        StringBuilder line = new StringBuilder(event);
        for (int i = 0; i + 1 < fields.length; i += 2) {
            // Values are appended through String.valueOf, so null prints as "null".
            line.append(' ').append(fields[i]).append('=').append(fields[i + 1]);
        }
        AdLogger.debug(TAG, line.toString());
    }
}
