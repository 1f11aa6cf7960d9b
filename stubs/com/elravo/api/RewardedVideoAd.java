// Stand-in for the Noah ad SDK: RewardedVideoAd. getAd() fills the slot without network;
// show() reports shown, video start and end, the reward, then closed.
package com.elravo.api;

import android.content.Context;

public class RewardedVideoAd extends NoahAd {
    private final Context context;
    private final AdListener listener;
    private boolean shown;

    private RewardedVideoAd(Context context, String slotId, double price, AdListener listener) {
        super(slotId, price);
        this.context = context;
        this.listener = listener;
    }

    public static void getAd(Context context, String slotId, AdListener listener) {
        NoahAd.MAIN.post(() -> {
            AdError error = checkRequest(slotId);
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.onAdError(error);
            } else {
                listener.onAdLoaded(new RewardedVideoAd(context, slotId, NoahSdk.getPrice(), listener));
            }
        });
    }

    /**
     * All five callbacks run back to back in one main-thread task, with no video in between and
     * onAdClicked never called, unlike a real rewarded video.
     */
    public void show() {
        if (shown || isDestroyed() || listener == null) {
            return;
        }
        shown = true;
        NoahAd.MAIN.post(() -> {
            listener.onAdShown(this);
            listener.onVideoStart(this);
            listener.onVideoEnd(this);
            listener.onRewarded(this);
            listener.onAdClosed(this);
        });
    }

    public interface AdListener {
        void onAdError(AdError adError);

        void onAdLoaded(RewardedVideoAd ad);

        void onAdShown(RewardedVideoAd ad);

        void onVideoStart(RewardedVideoAd ad);

        void onVideoEnd(RewardedVideoAd ad);

        void onAdClicked(RewardedVideoAd ad);

        void onAdClosed(RewardedVideoAd ad);

        void onRewarded(RewardedVideoAd ad);
    }
}
