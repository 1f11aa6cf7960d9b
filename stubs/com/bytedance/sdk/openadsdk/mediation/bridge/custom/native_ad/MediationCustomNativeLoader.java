// Stand-in for the GroMore mediation SDK (CSJ): base of a custom network adapter's native (feed) loader.
// The adapter reports its load result through callLoadSuccess/callLoadFail; this stand-in keeps it.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class MediationCustomNativeLoader {
    private final List<MediationCustomNativeAd> loadedAds = new ArrayList<>();
    private int errorCode;
    private String errorMsg;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    /** False: the mediation asks for template (express) ads, which render their own view. */
    public boolean isNativeAd() {
        return false;
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraInfo) {
    }

    public final void callLoadSuccess(List<? extends MediationCustomNativeAd> ads) {
        synchronized (loadedAds) {
            loadedAds.clear();
            if (ads != null) {
                loadedAds.addAll(ads);
            }
        }
    }

    public final void callLoadFail(int code, String msg) {
        this.errorCode = code;
        this.errorMsg = msg;
    }

    public List<MediationCustomNativeAd> getLoadedAds() {
        synchronized (loadedAds) {
            return new ArrayList<>(loadedAds);
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
