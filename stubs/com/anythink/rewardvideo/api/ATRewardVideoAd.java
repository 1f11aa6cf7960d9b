// Stand-in for the AnyThink (TopOn) ad SDK: ATRewardVideoAd. Loads without network; show()
// reports play start, play end, the reward and closed to the listener set last.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

import java.util.Map;

/**
 * Unlike the real SDK, this fills on the main thread with no network request and ignores local
 * extras. show() plays nothing and reports start, end, reward and closed back to back, never
 * clicked.
 */
public class ATRewardVideoAd {
    private final Context context;
    private final StandInAd ad;
    private ATRewardVideoExListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        this.context = context;
        this.ad = new StandInAd(placementId);
    }

    public void setAdListener(ATRewardVideoExListener listener) {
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
                listener.onRewardedVideoAdLoaded();
            } else {
                listener.onRewardedVideoAdFailed(error);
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
        final ATRewardVideoExListener l = listener;
        final ATAdInfo info = ad.consume();
        StandInAd.post(() -> {
            if (l == null) {
                return;
            }
            if (info == null) {
                l.onRewardedVideoAdPlayFailed(new AdError("4002", "ad is not ready"), null);
                return;
            }
            l.onRewardedVideoAdPlayStart(info);
            l.onRewardedVideoAdPlayEnd(info);
            l.onReward(info);
            l.onRewardedVideoAdClosed(info);
        });
    }
}
