/*
 * Turns a RequestBuilder into one cached video play through ApplicationBootstrap and passes the
 * loader's events on to the reward callback. A null or blocked request, or no loader, ends at once
 * with onResponse(false, null). Otherwise the final result comes from the loader: true with the
 * shown code when the ad closes, false on an error. Every event tolerates a null callback.
 */
package account;

import ad.reward.model.AdCacheInfo;

import adcallback.AdCallbacks;

import adcore.ApplicationBootstrap;

import adload.CachedVideoLoader;

import app.reward.dialog.RequestBuilder;

/**
 * Plays a mixed video request (RequestBuilder.build(rewardCode, fullScreenCode)): the reward
 * video of the ad code bid against the full-screen video of the second code; the callback hears
 * whether one was shown to its close.
 */
public class AdRequester {

    private static final AdRequester INSTANCE = new AdRequester();

    public static AdRequester getInstance() {
        return INSTANCE;
    }

    public void request(RequestBuilder request, AdCallbacks.RewardCallback callback) {
        // For a null or blocked request the bootstrap is never asked; otherwise both ad codes go
        // to it so it can pick between them.
        CachedVideoLoader loader = request == null || request.isBlocked() ? null
                : ApplicationBootstrap.getInstance().loadAd(request.getActivity(), request.getAdCode(), request.getAdCode2());
        if (loader == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        loader.show(new CachedVideoLoader.Listener() {
            @Override
            public void onAdShow(String adCode) {
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdClose(AdCacheInfo cacheInfo) {
                if (callback != null) {
                    // Reports the code that really played, taken from the cache info, or null when
                    // the loader gives none.
                    callback.onResponse(true, cacheInfo == null ? null : cacheInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onError(int code, String adCode) {
                // The error code and ad code are dropped; the callback only learns that nothing
                // was shown.
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        }, true);
    }
}
