// Stand-in for the AnyThink (TopOn) ad SDK: ATInterstitial. Loads without network; show()
// reports shown, video start/end and closed to the listener set last.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

import java.util.Map;

/**
 * Unlike the real SDK, this fills on the main thread with no network request and ignores local
 * extras. show() draws nothing and reports shown, video start, video end and closed back to back,
 * never clicked.
 */
public class ATInterstitial {
    private final Context context;
    private final StandInAd ad;
    private ATInterstitialExListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.context = context;
        this.ad = new StandInAd(placementId);
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void load() {
        ad.setLoading(true);
        StandInAd.post(() -> {
            AdError error = ad.fill();
            if (listener == null) {
                return;
            }
            if (error == null) {
                listener.onInterstitialAdLoaded();
            } else {
                listener.onInterstitialAdLoadFail(error);
            }
        });
    }

    public boolean isAdReady() {
        return ad.isReady();
    }

    public ATAdStatusInfo checkAdStatus() {
        return ad.status();
    }

    public void show(Activity activity) {
        final ATInterstitialExListener l = listener;
        final ATAdInfo info = ad.consume();
        StandInAd.post(() -> {
            if (l == null) {
                return;
            }
            if (info == null) {
                l.onInterstitialAdVideoError(new AdError("4002", "ad is not ready"));
                return;
            }
            l.onInterstitialAdShow(info);
            l.onInterstitialAdVideoStart(info);
            l.onInterstitialAdVideoEnd(info);
            l.onInterstitialAdClose(info);
        });
    }
}
