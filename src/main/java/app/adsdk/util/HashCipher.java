/*
 * Every public method passes report an event name, the ad, and its facts as alternating name and
 * value arguments in a fixed order. report turns them into one debug line under the tag AdReport.
 * No state is kept between calls.
 */
package app.adsdk.util;

import com.vivo.ad.model.AdModel;

/**
 * The reward ad view's reports: start, error, clicks, close, play progress and the like. Each
 * report is written as one line of named fields to the ad log.
 */
public final class HashCipher {

    /**
     * AdReporter writes under the same tag, so a log filtered on it shows the lines of both
     * classes together.
     */
    private static final String TAG = "AdReport";

    private HashCipher() {
    }

    /**
     * The ad always comes first as ad=, followed by requestId, adId and source in the order
     * passed.
     */
    public static void reportStart(AdModel ad, String requestId, String adId, String source) {
        report("start", ad, "requestId", requestId, "adId", adId, "source", source);
    }

    public static void reportError(AdModel ad, int reason, String requestId, String adId) {
        report("error", ad, "reason", reason, "requestId", requestId, "adId", adId);
    }

    public static void reportClickAndJump(AdModel ad, String requestId, String adId, String source,
                                          long playDuration, String appName) {
        report("clickAndJump", ad, "requestId", requestId, "adId", adId, "source", source,
                "playDuration", playDuration, "appName", appName);
    }

    public static void reportFlow(AdModel ad, String step, String requestId, String extra) {
        report("flow", ad, "step", step, "requestId", requestId, "extra", extra);
    }

    public static void reportDislikeShow(AdModel ad, String requestId, String adId, String source,
                                         int scene, String animTag) {
        report("dislikeShow", ad, "requestId", requestId, "adId", adId, "source", source,
                "scene", scene, "animTag", animTag);
    }

    /**
     * The argument order here sets the field order in the line, so it reads clickDetail ad=...
     * clickArea=... downX=... and so on through animTag.
     */
    public static void reportClickDetailAll(AdModel ad, String clickArea, int downX, int downY, int upX, int upY,
                                            int clickRequestId, String requestId, String adId, String source,
                                            int scene, String extra, boolean videoArea, int action, String animTag) {
        report("clickDetail", ad, "clickArea", clickArea, "downX", downX, "downY", downY, "upX", upX, "upY", upY,
                "clickRequestId", clickRequestId, "requestId", requestId, "adId", adId, "source", source,
                "scene", scene, "extra", extra, "videoArea", videoArea, "action", action, "animTag", animTag);
    }

    /**
     * x, y and z are printed in Java's double form, so 1 shows as 1.0.
     */
    public static void reportPlayEnd(AdModel ad, String requestId, double x, double y, double z) {
        report("playEnd", ad, "requestId", requestId, "x", x, "y", y, "z", z);
    }

    public static void reportPermission(AdModel ad, String requestId) {
        report("permission", ad, "requestId", requestId);
    }

    /**
     * scene, position and closeType are written as given. reportCloseAction writes the same
     * fields, then adds the end description, action and extra.
     */
    public static void reportCloseAd(AdModel ad, String requestId, String adId, int scene, int position, int closeType) {
        report("close", ad, "requestId", requestId, "adId", adId, "scene", scene, "position", position,
                "closeType", closeType);
    }

    public static void reportCloseAction(AdModel ad, String requestId, String adId, int scene, int position,
                                         int closeType, String endDesc, int action, String extra) {
        report("closeAction", ad, "requestId", requestId, "adId", adId, "scene", scene, "position", position,
                "closeType", closeType, "endDesc", endDesc, "action", action, "extra", extra);
    }

    public static void reportVideoInfo(AdModel ad, int position, int duration, int scene, String requestId, String adId) {
        report("video", ad, "position", position, "duration", duration, "scene", scene, "requestId", requestId,
                "adId", adId);
    }

    public static void reportCloseReward(AdModel ad, String requestId) {
        report("closeReward", ad, "requestId", requestId);
    }

    /**
     * None of the seventeen facts is checked, so whatever the caller passes is written as given,
     * and null text prints as null.
     */
    public static void reportClick(AdModel ad, int clickType, int clickPosition, int appBranch,
                                   int downX, int downY, int upX, int upY, int clickRequestId,
                                   String requestId, String adId, String source, int scene,
                                   boolean hasVideoData, String tag, int extra, boolean videoArea) {
        report("click", ad, "clickType", clickType, "clickPosition", clickPosition, "appBranch", appBranch,
                "downX", downX, "downY", downY, "upX", upX, "upY", upY, "clickRequestId", clickRequestId,
                "requestId", requestId, "adId", adId, "source", source, "scene", scene,
                "hasVideoData", hasVideoData, "tag", tag, "extra", extra, "videoArea", videoArea);
    }

    /**
     * For example, report("error", ad, "reason", 3, "requestId", "r1") gives "error ad=<the ad's
     * string form> reason=3 requestId=r1". A null ad or value prints as null.
     */
    private static void report(String event, AdModel ad, Object... fields) {
        StringBuilder line = new StringBuilder(event);
        line.append(" ad=").append(ad);
        // The loop steps in pairs and stops when no full pair is left, so an odd last argument is
        // left out instead of read past the end.
        for (int i = 0; i + 1 < fields.length; i += 2) {
            line.append(' ').append(fields[i]).append('=').append(fields[i + 1]);
        }
        AdLogger.debug(TAG, line.toString());
    }
}
