package app.adsdk.util;

import com.vivo.ad.model.AdModel;

import java.util.List;

/**
 * The vivo ad views' reports (a landing page that failed to load, the play statistics of an ad
 * video, ...). Each report is written as one line of named fields to the ad log.
 */
public final class AdReporter {

    private static final String TAG = "AdReport";

    private AdReporter() {
    }

    /**
     * Reports an event of the ad shown from the source; the landing page reports 1 when its page
     * failed to load.
     */
    public static void report(AdModel ad, String source, int event) {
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

    private static void write(String event, Object... fields) {
        StringBuilder line = new StringBuilder(event);
        for (int i = 0; i + 1 < fields.length; i += 2) {
            line.append(' ').append(fields[i]).append('=').append(fields[i + 1]);
        }
        AdLogger.debug(TAG, line.toString());
    }
}
