// Stand-in for the AnyThink (TopOn) ad SDK: the shared load state of one placement's ad.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class StandInAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final String placementId;
    private ATAdInfo info;
    private boolean loading;

    public StandInAd(String placementId) {
        this.placementId = placementId;
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        MAIN.postDelayed(r, delayMillis);
    }

    /** Fills this placement (no network): an empty placement id gets no fill. */
    public AdError fill() {
        loading = false;
        if (TextUtils.isEmpty(placementId)) {
            info = null;
            return new AdError("4001", "placement id is empty");
        }
        info = new ATAdInfo(placementId, ATSDK.getEcpm());
        return null;
    }

    public void setLoading(boolean value) {
        loading = value;
    }

    public boolean isReady() {
        return info != null;
    }

    /** An ad is shown once; after that it must be loaded again. */
    public ATAdInfo consume() {
        ATAdInfo shown = info;
        info = null;
        return shown;
    }

    public ATAdStatusInfo status() {
        return new ATAdStatusInfo(loading, isReady());
    }
}
