/*
 * Every public report method passes its event name and its arguments, as alternating field names
 * and values, to report. report formats the line on the caller's thread, then queues the write on
 * one shared single-thread worker, so lines reach the ad log in the order they were submitted. The
 * worker is created lazily by prepare, which report also calls, so calling prepare first is
 * optional.
 */
package util;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.vivo.ad.model.AdItem;
import com.vivo.ad.model.b;
import com.vivo.mobilead.model.a;

import app.adsdk.util.AdLogger;

/**
 * The ad loaders' and video views' reports: request errors, load start, material and render
 * results, bidding, H5 preload and video play. Each report is written as one line of named
 * fields to the ad log, off the caller's thread.
 */
public final class HashCipher {

    private static final String TAG = "AdReport";

    /**
     * Created once, under the class lock in prepare, and never shut down.
     */
    private static ExecutorService worker;

    private HashCipher() {
    }

    /**
     * Starts the report worker ahead of a load, so the load's reports do not wait for it.
     */
    public static synchronized void prepare() {
        // The null check under the class lock keeps two threads from creating two workers.
        if (worker == null) {
            worker = Executors.newSingleThreadExecutor();
        }
    }

    /**
     * Fields appear in parameter order; objects print through their toString, and a null prints as
     * null.
     */
    public static void reportRequestError(Object error, Object positionId, Object source, String slotId,
                                          int splashOrientation, int loadStep, int orientation, int requestNum,
                                          Object platform, int adType, boolean preload) {
        report("requestError", "error", error, "positionId", positionId, "source", source, "slotId", slotId,
                "splashOrientation", splashOrientation, "loadStep", loadStep, "orientation", orientation,
                "requestNum", requestNum, "platform", platform, "adType", adType, "preload", preload);
    }

    /**
     * The requestId logged here is also a field of reportMaterialResult.
     */
    public static void reportLoadStart(String slotId, String requestId, Object positionId, Object source,
                                       int splashOrientation, int type, int loadStep, int orientation, int adNum,
                                       int mode, Object extra, Object platform, boolean preload) {
        report("loadStart", "slotId", slotId, "requestId", requestId, "positionId", positionId, "source", source,
                "splashOrientation", splashOrientation, "type", type, "loadStep", loadStep,
                "orientation", orientation, "adNum", adNum, "mode", mode, "extra", extra, "platform", platform,
                "preload", preload);
    }

    /**
     * The render and wait reports take the same fields and differ only in event name.
     */
    public static void reportDynamicRender(String slotId, b ad, int success, int reason, String message) {
        report("dynamicRender", "slotId", slotId, "ad", ad, "success", success, "reason", reason,
                "message", message);
    }

    public static void reportDynamicWait(String slotId, b ad, int success, int reason, String message) {
        report("dynamicWait", "slotId", slotId, "ad", ad, "success", success, "reason", reason,
                "message", message);
    }

    public static void reportMaterialResult(String slotId, b ad, String requestId, long requestTime, int success) {
        report("material", "slotId", slotId, "ad", ad, "requestId", requestId, "requestTime", requestTime,
                "success", success);
    }

    /**
     * The state is logged through its toString.
     */
    public static void reportLoadState(b ad, a.a_2 state, Object source) {
        report("loadState", "ad", ad, "state", state, "source", source);
    }

    public static void reportAdsReceived(List<b> ads, String slotId, Object source, int splashOrientation,
                                         int loadStep, int orientation, Object platform, int adType,
                                         boolean preload) {
        // Only the number of ads is logged, and a null list counts as zero.
        report("adsReceived", "count", ads == null ? 0 : ads.size(), "slotId", slotId, "source", source,
                "splashOrientation", splashOrientation, "loadStep", loadStep, "orientation", orientation,
                "platform", platform, "adType", adType, "preload", preload);
    }

    /**
     * length and time are logged as the numbers given, without units.
     */
    public static void reportH5Preload(b ad, String slotId, String token, long length, long time,
                                       String kind, int success) {
        report("h5Preload", "ad", ad, "slotId", slotId, "token", token, "length", length, "time", time,
                "kind", kind, "success", success);
    }

    /**
     * The two bidding reports take the same fields and differ only in event name.
     */
    public static void reportBiddingResult(b ad, int result, int price, int reason, Object source) {
        report("biddingResult", "ad", ad, "result", result, "price", price, "reason", reason, "source", source);
    }

    public static void reportBiddingEvent(b ad, int result, int price, int reason, Object source) {
        report("biddingEvent", "ad", ad, "result", result, "price", price, "reason", reason, "source", source);
    }

    public static void reportPlayed(AdItem ad, String positionId, String sourceId, String kind) {
        report("played", "ad", ad, "positionId", positionId, "sourceId", sourceId, "kind", kind);
    }

    /**
     * position and duration are logged as the raw ints given.
     */
    public static void reportVideo(AdItem ad, int position, int duration, int scene, String positionId,
                                   String sourceId) {
        report("video", "ad", ad, "position", position, "duration", duration, "scene", scene,
                "positionId", positionId, "sourceId", sourceId);
    }

    public static void reportFailure(AdItem ad, int code, String positionId, String sourceId) {
        report("failure", "ad", ad, "code", code, "positionId", positionId, "sourceId", sourceId);
    }

    public static void reportClick(AdItem ad, String sourceId, String kind, String positionId) {
        report("click", "ad", ad, "sourceId", sourceId, "kind", kind, "positionId", positionId);
    }

    private static void report(String event, Object... fields) {
        // StringBuilder turns each field into text here, so later changes to a passed object do
        // not alter the queued line.
        final StringBuilder line = new StringBuilder(event);
        // Fields are read as name-value pairs. An odd trailing name has no value and is dropped,
        // so report("x", "a", 1, "b") logs "x a=1".
        for (int i = 0; i + 1 < fields.length; i += 2) {
            line.append(' ').append(fields[i]).append('=').append(fields[i + 1]);
        }
        // Ensures the worker exists even when no caller ran prepare.
        prepare();
        worker.execute(new Runnable() {
            @Override
            public void run() {
                AdLogger.debug(TAG, line.toString());
            }
        });
    }
}
