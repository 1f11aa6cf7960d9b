// Stand-in for the Pangle/CSJ ad SDK: a loaded splash ad. Its view is a plain FrameLayout; once the app
// puts it on screen the ad reports "shown", counts down, then reports "closed". A click on the view
// reports a click. Not an SDK class.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

final class SplashAdImpl implements CSJSplashAd {
    /** Close type reported when the countdown ends. */
    static final int CLOSE_TYPE_COUNTDOWN = 2;

    private final Context context;
    private final MediationManagerImpl manager;
    private FrameLayout splashView;
    private SplashAdListener listener;
    private boolean closed;

    SplashAdImpl(Context context, AdSlot slot) {
        this.context = context;
        this.manager = new MediationManagerImpl(slot, true);
    }

    @Override
    public View getSplashView() {
        if (splashView == null && context != null && !manager.isDestroyed()) {
            // An empty frame in this stub; the SDK's splash view draws the ad creative.
            splashView = new FrameLayout(context);
            splashView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            splashView.setOnClickListener(v -> {
                if (listener != null && !closed) {
                    listener.onSplashAdClick(this);
                }
            });
            StubAdSupport.whenShown(splashView, this::onShown);
        }
        return splashView;
    }

    private void onShown() {
        if (manager.isShown() || manager.isDestroyed()) {
            return;
        }
        manager.markShown();
        if (listener != null) {
            listener.onSplashAdShow(this);
        }
        StubAdSupport.postDelayed(() -> close(CLOSE_TYPE_COUNTDOWN), StubAdSupport.PLAY_MILLIS);
    }

    private void close(int closeType) {
        if (closed || manager.isDestroyed()) {
            return;
        }
        closed = true;
        if (listener != null) {
            listener.onSplashAdClose(this, closeType);
        }
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public MediationSplashManager getMediationManager() {
        return manager;
    }
}
