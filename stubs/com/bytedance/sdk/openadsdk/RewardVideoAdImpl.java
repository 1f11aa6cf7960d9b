// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation: a loaded rewarded video. Showing it plays
// the stand-in player: shown, then (if watched to the end) complete and the reward of the request
// (its mediation options' amount and name), then closed. Not an SDK class.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

final class RewardVideoAdImpl implements TTRewardVideoAd {
    static final String EXTRA_REWARD_AMOUNT = "reward_amount";
    static final String EXTRA_REWARD_NAME = "reward_name";
    static final int REWARD_TYPE_BASE = 0;

    private final AdSlot slot;
    private final MediationManagerImpl manager;
    private RewardAdInteractionListener listener;
    private RewardAdInteractionListener playAgainListener;

    RewardVideoAdImpl(AdSlot slot) {
        this.slot = slot;
        this.manager = new MediationManagerImpl(slot, false);
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        // The play-again listener is stored but never called in this stub.
        this.playAgainListener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        if (!manager.isReady()) {
            if (listener != null) {
                listener.onVideoError();
            }
            return;
        }
        boolean playing = AdPlayer.play(activity, new AdPlayer.Events() {
            @Override
            public void onShow() {
                manager.markShown();
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onComplete() {
                if (listener == null) {
                    return;
                }
                listener.onVideoComplete();
                int amount = slot.getRewardAmount();
                String name = slot.getRewardName();
                // The reward is always reported as verified, with the request's amount and name,
                // error code 0 and an empty message. No verification takes place, unlike the SDK,
                // whose check can fail.
                listener.onRewardVerify(true, amount, name, 0, "");
                Bundle extra = new Bundle();
                extra.putInt(EXTRA_REWARD_AMOUNT, amount);
                extra.putString(EXTRA_REWARD_NAME, name);
                listener.onRewardArrived(true, REWARD_TYPE_BASE, extra);
            }

            @Override
            public void onSkip() {
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onClose() {
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });
        if (!playing && listener != null) {
            listener.onVideoError();
        }
    }

    @Override
    public MediationRewardManager getMediationManager() {
        return manager;
    }
}
