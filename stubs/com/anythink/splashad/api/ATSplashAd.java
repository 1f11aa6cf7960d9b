// Stand-in for the AnyThink (TopOn) ad SDK: ATSplashAd. Loads without network; show() puts a
// plain view in the container, reports shown, and dismissed when its time is over.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

import java.util.Map;

/**
 * Unlike the real SDK, this fills on the main thread with no network request and ignores local
 * extras and the default ad source config. It never times out, whatever fetchAdTimeout is, so
 * onAdLoaded always gets false.
 */
public class ATSplashAd {
    private final Context context;
    private final StandInAd ad;
    private final ATSplashExListener listener;
    private final int fetchAdTimeout;
    private final String defaultAdSourceConfig;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout,
            String defaultAdSourceConfig) {
        this.context = context;
        this.ad = new StandInAd(placementId);
        this.listener = listener;
        this.fetchAdTimeout = fetchAdTimeout;
        this.defaultAdSourceConfig = defaultAdSourceConfig;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void loadAd() {
        ad.setLoading(true);
        StandInAd.post(() -> {
            AdError error = ad.fill();
            if (listener == null) {
                return;
            }
            if (error == null) {
                listener.onAdLoaded(false);
            } else {
                listener.onNoAdError(error);
            }
        });
    }

    public boolean isAdReady() {
        return ad.isReady();
    }

    public ATAdStatusInfo checkAdStatus() {
        return ad.status();
    }

    public void show(Activity activity, ViewGroup container) {
        final ATAdInfo info = ad.consume();
        if (listener == null || info == null) {
            return;
        }
        final View view = new View(container != null ? container.getContext() : activity);
        if (container != null) {
            container.removeAllViews();
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        view.setOnClickListener(v -> listener.onAdClick(info));
        StandInAd.post(() -> listener.onAdShow(info));
        // The ad is dismissed after a fixed five seconds, not when it is skipped or its own
        // countdown ends.
        StandInAd.postDelayed(() -> listener.onAdDismiss(info, new ATSplashAdExtraInfo()), 5000);
    }
}
