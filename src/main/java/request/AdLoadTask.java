/*
 * Fields are filled by chained setters on an instance from create(). call() runs on whatever
 * thread the task is submitted to. It reads the position id, the ad count, the request id, the
 * category and the listener, and hands the result to the main thread through post(). call()
 * returns null on both paths, so the outcome reaches the caller only through the listener.
 */
package request;

import android.text.TextUtils;

import com.vivo.ad.model.b;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import callback.AdLoadListener;
import error.AdError;
import util.MainThreadHandler;

/**
 * One ad request of a loader, with everything it sends. The ad network's server cannot be had
 * here, so, as the ad SDK stand-ins do, the request is answered without network: a request with a
 * position is filled with the asked number of ads (at least one) for that position, a request
 * without one fails. The listener hears on the main thread.
 */
public class AdLoadTask implements Callable<Object> {
    /**
     * Put into both the failure error and every built model, so the listener can match a report to
     * this request.
     */
    private String requestId;
    private int adCategory;
    private int adType;
    private String positionId;
    private String packageName;
    private long timeout;
    private int loadMode;
    private String source;
    private int adCount;
    private String systemInfo;
    private boolean fullScreen;
    private String extraParam;
    private String extraAppId;
    private int browserVersion;
    private Map<String, String> extraMap;
    private boolean appSupported;
    private AdLoadListener listener;

    public static AdLoadTask create() {
        return new AdLoadTask();
    }

    public AdLoadTask setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public AdLoadTask setAdCategory(int adCategory) {
        this.adCategory = adCategory;
        return this;
    }

    public AdLoadTask setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public AdLoadTask setPositionId(String positionId) {
        this.positionId = positionId;
        return this;
    }

    public AdLoadTask setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public AdLoadTask setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public AdLoadTask setLoadMode(int loadMode) {
        this.loadMode = loadMode;
        return this;
    }

    public AdLoadTask setSource(String source) {
        this.source = source;
        return this;
    }

    public AdLoadTask setAdCount(int adCount) {
        this.adCount = adCount;
        return this;
    }

    public AdLoadTask setSystemInfo(String systemInfo) {
        this.systemInfo = systemInfo;
        return this;
    }

    public AdLoadTask setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public AdLoadTask setExtraParam(String extraParam) {
        this.extraParam = extraParam;
        return this;
    }

    public AdLoadTask setExtraAppId(String extraAppId) {
        this.extraAppId = extraAppId;
        return this;
    }

    public AdLoadTask setBrowserVersion(int browserVersion) {
        this.browserVersion = browserVersion;
        return this;
    }

    public AdLoadTask setExtraMap(Map<String, String> extraMap) {
        this.extraMap = extraMap;
        return this;
    }

    public AdLoadTask setAppSupported(boolean appSupported) {
        this.appSupported = appSupported;
        return this;
    }

    public AdLoadTask setListener(AdLoadListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public Object call() {
        // Taken before the models are built and handed to onAdsLoaded with them.
        final long startTime = System.currentTimeMillis();
        // A null or empty position both take this path; no models are built.
        if (TextUtils.isEmpty(positionId)) {
            post(new Runnable() {
                @Override
                public void run() {
                    // post() queues this only when a listener is set, so listener is non-null here
                    // unless it is cleared before the runnable runs.
                    listener.onAdFailed(new AdError(40218, "no ad position", requestId, null, null));
                }
            });
            return null;
        }
        final List<b> ads = new ArrayList<>();
        // A zero or negative count still makes one model. The first argument is the position, a
        // dash and a 1-based index: adCount 3 on position "p" gives "p-1", "p-2" and "p-3", and
        // adCount 0 gives only "p-1".
        for (int i = 0; i < Math.max(1, adCount); i++) {
            ads.add(new b(positionId + "-" + (i + 1), positionId, requestId, adCategory, 0));
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onAdsLoaded(ads, startTime);
            }
        });
        return null;
    }

    /**
     * Drops the report when no listener is set; otherwise it queues the report on the main-thread
     * handler, so the listener hears about it later, on the main thread.
     */
    private void post(Runnable report) {
        if (listener != null) {
            MainThreadHandler.getInstance().post(report);
        }
    }
}
