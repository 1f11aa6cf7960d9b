// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation: a loaded template (express) ad such as a
// banner. Its view is a plain FrameLayout of the requested size; once on screen it reports "shown",
// and a click on it reports a click. Not an SDK class.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

final class ExpressAdImpl implements TTNativeExpressAd {
    private final Context context;
    private final AdSlot slot;
    private final MediationManagerImpl manager;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private FrameLayout adView;

    ExpressAdImpl(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        this.manager = new MediationManagerImpl(slot, true);
    }

    @Override
    public View getExpressAdView() {
        if (context == null || manager.isDestroyed()) {
            return null;
        }
        if (adView == null) {
            adView = new FrameLayout(context);
            if (slot.getImgAcceptedHeight() > 0) {
                adView.setMinimumHeight(slot.getImgAcceptedHeight());
            }
            adView.setOnClickListener(v -> {
                if (listener != null && !manager.isDestroyed()) {
                    listener.onAdClicked(v, TTAdConstant.INTERACTION_TYPE_LANDING_PAGE);
                }
            });
            StubAdSupport.whenShown(adView, () -> {
                if (manager.isShown() || manager.isDestroyed()) {
                    return;
                }
                manager.markShown();
                if (listener != null) {
                    listener.onAdShow(adView, TTAdConstant.INTERACTION_TYPE_LANDING_PAGE);
                }
            });
        }
        return adView;
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The callback is stored but never called here; in the SDK the template's close button opens a
     * dislike dialog that reports through this callback.
     */
    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    @Override
    public MediationBaseManager getMediationManager() {
        return manager;
    }

    @Override
    public void destroy() {
        manager.destroy();
        listener = null;
        dislikeCallback = null;
    }
}
