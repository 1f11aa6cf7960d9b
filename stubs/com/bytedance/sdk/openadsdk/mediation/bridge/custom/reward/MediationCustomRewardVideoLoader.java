// Stand-in for the GroMore mediation SDK (CSJ): base of a custom network adapter's rewarded-video loader.
// The adapter reports its load result and playback events through the call* methods; this stand-in
// keeps them.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.Map;

public abstract class MediationCustomRewardVideoLoader {
    private boolean loaded;
    private double price;
    private int errorCode;
    private String errorMsg;
    private boolean bidWin;
    private boolean shown;
    private boolean completed;
    private int clickCount;
    private boolean closed;
    private MediationRewardItem rewardItem;
    private boolean destroyed;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public abstract void showAd(Activity activity);

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraInfo) {
        this.bidWin = win;
    }

    public void onDestroy() {
        destroyed = true;
    }

    /**
     * Each call* method here only sets a field; in the real SDK it reports the event to the
     * mediation, which relays it to the app.
     */
    public final void callLoadSuccess(double price) {
        this.loaded = true;
        this.price = price;
    }

    public final void callLoadFail(int code, String msg) {
        this.loaded = false;
        this.errorCode = code;
        this.errorMsg = msg;
    }

    public final void callRewardVideoAdShow() {
        shown = true;
    }

    public final void callRewardVideoAdClick() {
        clickCount++;
    }

    public final void callRewardVideoComplete() {
        completed = true;
    }

    public final void callRewardVideoRewardVerify(MediationRewardItem item) {
        rewardItem = item;
    }

    public final void callRewardVideoAdClosed() {
        closed = true;
    }

    public boolean isLoaded() {
        return loaded && !destroyed;
    }

    public double getPrice() {
        return price;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public MediationRewardItem getRewardItem() {
        return rewardItem;
    }

    public boolean isClosed() {
        return closed;
    }
}
