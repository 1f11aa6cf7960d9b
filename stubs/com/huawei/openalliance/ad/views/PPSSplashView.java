// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): PPSSplashView. loadAd() fills the slot without network, shows a plain view, then reports
// dismissed when the splash time is over.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

public class PPSSplashView extends RelativeLayout {
    /** Error code when the slot names no ad id. */
    public static final int ERROR_NO_AD = 494;
    /** How long a splash stays, in milliseconds. */
    public static final long SHOW_TIME_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdSlotParam adSlotParam;
    private AdListener adListener;
    private boolean destroyed;

    public PPSSplashView(Context context) {
        super(context);
    }

    public void setAdSlotParam(AdSlotParam param) {
        this.adSlotParam = param;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (destroyed || adListener == null) {
                return;
            }
            String adId = firstAdId();
            if (adId == null) {
                adListener.onAdFailedToLoad(ERROR_NO_AD);
                return;
            }
            View content = new View(getContext());
            content.setContentDescription(adId);
            removeAllViews();
            addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            adListener.onAdLoaded();
            handler.postDelayed(() -> {
                if (!destroyed && adListener != null) {
                    adListener.onAdDismissed();
                }
            }, SHOW_TIME_MS);
        });
    }

    private String firstAdId() {
        if (adSlotParam == null) {
            return null;
        }
        for (String id : adSlotParam.getAdIds()) {
            if (!TextUtils.isEmpty(id)) {
                return id;
            }
        }
        return null;
    }

    public void destroyView() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
    }
}
