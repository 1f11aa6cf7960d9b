// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation: a loaded full-screen video. Showing it
// plays the stand-in player: shown, then complete (or skipped), then closed. Not an SDK class.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

final class FullScreenVideoAdImpl implements TTFullScreenVideoAd {
    private final MediationManagerImpl manager;
    private FullScreenVideoAdInteractionListener listener;

    FullScreenVideoAdImpl(AdSlot slot) {
        this.manager = new MediationManagerImpl(slot, false);
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        if (!manager.isReady()) {
            return;
        }
        AdPlayer.play(activity, new AdPlayer.Events() {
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
                if (listener != null) {
                    listener.onVideoComplete();
                }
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
    }

    @Override
    public MediationFullScreenManager getMediationManager() {
        return manager;
    }
}
