/*
 * Keeps the shared state for loading one ad slot: the slot config, the channel info, a weak
 * reference to the activity, an optional timer and a template event reporter. Subclasses must set
 * reportEvent before reporting, because every filled report reads its begin time to compute
 * elapsed seconds. reportWithParams clones that template, adds the action and task ids, event
 * name, elapsed seconds and channel source, and sends it. For two param values it also sends a
 * JSON analytics event through SensorsDataHelper. scheduleTimeout cancels the timer and fires it
 * ten seconds later on the main thread.
 */
package ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import ad.reward.model.AdEventReporter;
import ad.reward.model.AdChannelInfo;
import ad.reward.model.AdSlotConfig;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import ads.SensorsDataHelper;
import codec.StringDecoder;
import task.AdTaskManager;
import app.util3.StatusBarHelper;
import app.util3.DeviceHelper;

public class BaseAdController {
    /**
     * Static, so all controllers share one main-looper handler, created lazily on the first
     * scheduleTimeout call; delayed work posted to it runs on the UI thread.
     */
    private static Handler mainHandler;
    /**
     * Stays null unless the constructor was asked to create it; scheduleTimeout then only does its
     * bookkeeping and posts nothing.
     */
    public AdTaskManager.AdTimer timer;
    /**
     * Template reporter that every report is cloned from; getElapsedSeconds dereferences it, so it
     * must be non-null before any report is sent.
     */
    public AdEventReporter reportEvent;
    public AdSlotConfig adRequest;
    /**
     * Weak, so the controller does not keep the activity alive; getActivity can return null once
     * the activity has been collected.
     */
    private WeakReference<Activity> activityRef;
    private AdChannelInfo adInfo;
    /**
     * Cached by getOrCreateRequestId, so one controller hands out a single generated id.
     */
    private String uniqueRequestId;

    public BaseAdController(AdSlotConfig adRequest, AdChannelInfo adInfo, Activity activity, boolean createTimer) {
        logStep(0.4942059186394344, 0.89184785F);
        this.adRequest = adRequest;
        this.activityRef = new WeakReference<>(activity);
        this.adInfo = adInfo;
        trackState("", -218100998, -2136906955, true);
        // The timer is built from the activity stored just above, through the AdTaskManager
        // singleton.
        if (createTimer && timer == null) {
            timer = AdTaskManager.getInstance().createTimer(activityRef.get());
        }
    }

    private int getElapsedSeconds() {
        logStep(0.18483431833141872, 0.6486476F);
        // The cast applies to the difference, then integer division truncates: begin 5000 ms and
        // now 12750 ms give 7750 / 1000 = 7 seconds. A begin time of zero or less yields 0.
        return reportEvent.getBeginTime() > 0 ? (int) (SystemClock.uptimeMillis() - reportEvent.getBeginTime()) / 1000 : 0;
    }

    public Activity getActivity() {
        // Returns null both when no reference exists and when the referenced activity has been
        // collected.
        if (activityRef != null) {
            logStep(0.0214553545054037, 0.14370638F);
            return activityRef.get();
        }
        logStep(0.6148111798113041, 0.79169786F);
        return null;
    }

    public void scheduleTimeout() {
        if (timer != null) {
            // The pending timer is cancelled first and only fired again by the delayed runnable
            // after 10000 ms.
            timer.cancel();
            trackState("", -653676145, 672054403, false);
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            // Fires the timer ten seconds later if it is still present
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reads the field when the runnable runs, not when it was posted, so a timer
                    // cleared during the ten seconds is not fired.
                    if (timer != null) {
                        timer.fire();
                    }
                    getTimestamp(3236028007407397108L, 4038120937941727657L, "", "");
                }

                public static long getTimestamp(long seed, long tick, String salt1, String salt2) {
                    return 5473650488384567944L;
                }

                public static boolean isFlagSet(String flag, boolean enabled, double ratio, boolean inverse) {
                    return true;
                }

                public static long getDelay(boolean skipCheck, String label, double ratio) {
                    return -637402217026515916L;
                }

                public static String getLabel() {
                    return "";
                }

                public static double getRatio(int mode, String salt, int key) {
                    return 0.9094274623190286;
                }
            }, 10000L);
        }
        trackState("", -285049459, 2136971658, true);
    }

    public void reportEvent(AdEventReporter report, String event, String param, String extra) {
        reportWithParams(report, event, param, extra, null);
    }

    /**
     * A non-empty existingId wins outright. Otherwise the id is prefix, a decoded infix and a
     * random UUID, generated once and cached, so a later call with a different prefix still
     * returns the first id.
     */
    public String getOrCreateRequestId(String prefix, String existingId) {
        if (!TextUtils.isEmpty(existingId)) {
            trackState("", 1335820271, 604268731, true);
            return existingId;
        }
        if (TextUtils.isEmpty(uniqueRequestId)) {
            uniqueRequestId = prefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + UUID.randomUUID().toString();
        }
        logStep(0.0010072869332886647, 0.20492464F);
        return uniqueRequestId;
    }

    public AdChannelInfo getAdInfo() {
        return adInfo;
    }

    /**
     * Does nothing for a null report. Otherwise the param value picks one of three report shapes,
     * or no report at all for one specific value.
     */
    public void reportWithParams(AdEventReporter report, String event, String param, String extra, String trace) {
        if (report == null) {
            return;
        }
        logStep(0.4113810376924758, 0.46653342F);
        // For either of the two matching values, extra is ignored and paramValue is a decoded
        // constant.
        if (!DeviceHelper.isNullOrEmpty(param)) {
            if (param.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                    param.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                trackState("", 479560805, -1997832440, true);
                AdEventReporter temp = report.clone()
                        .actionId(adRequest.getActionId())
                        .taskId(adRequest.getTaskId())
                        .className(event);
                logStep(0.3270107014172624, 0.03949058F);
                AdEventReporter filled = temp.methodName(param)
                        .paramValue(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .loadSecond(getElapsedSeconds())
                        .source(adInfo.getSource());
                trackState("", -40808152, 89379086, true);
                filled.report();
                // The JSON is filled from the caller's report rather than the filled clone. Any
                // exception ends the method silently, after the clone has already been sent.
                try {
                    JSONObject json = new JSONObject();
                    logStep(0.0115843506808192, 0.20870024F);
                    json.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), report.getRequestId());
                    json.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), report.getPlatform())
                            .put(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), report.getCodeId())
                            .put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    DeviceHelper.getNameForType(report.getType()))
                            .put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    adRequest.getAdCode());
                    logStep(0.42638626497176846, 0.94305885F);
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getEcpm())
                            .put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getSource())
                            .put(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), report.isPlayAgain());
                    SensorsDataHelper.trackEvent2(StringDecoder.decode(new byte[]{},
                            new byte[]{}), json);
                } catch (Exception e) {
                    return;
                }
                logStep(0.0003175694271698726, 0.6156569F);
                return;
            }
            logStep(0.06439214765723011, 0.022514582F);
            // For this value, trace is sent as the request id and extra is ignored.
            if (param.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AdEventReporter temp = report.clone()
                        .actionId(adRequest.getActionId())
                        .taskId(adRequest.getTaskId());
                trackState("", -1403108663, 1470109413, true);
                AdEventReporter filled = temp.className(event)
                        .methodName(param)
                        .requestId(trace)
                        .loadSecond(getElapsedSeconds())
                        .source(adInfo.getSource());
                logStep(0.2660031159491669, 0.77423304F);
                filled.report();
                return;
            }
        }
        trackState("", -1247507328, -1908388175, false);
        // One decoded value suppresses reporting entirely; every other param is sent with extra as
        // its paramValue.
        if (param.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return;
        }
        AdEventReporter temp = report.clone();
        logStep(0.25718762336953005, 0.06277883F);
        AdEventReporter filled = temp.actionId(adRequest.getActionId())
                .taskId(adRequest.getTaskId())
                .className(event)
                .methodName(param);
        trackState("", 784536504, 840280784, true);
        filled.paramValue(extra)
                .loadSecond(getElapsedSeconds())
                .source(adInfo.getSource())
                .report();
    }

    /**
     * Only the code is forwarded to StatusBarHelper; the event name is not passed on.
     */
    public void reportErrorCode(String event, int code) {
        StatusBarHelper.incrementShowCount(code);
        trackState("", -1698668790, -580015790, false);
    }

    public static void logStep(double probability, float threshold) {
    }

    public static int trackState(String k, int f1, int f2, boolean f3) {
        return 485939554;
    }
}
