// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation: a loaded feed ad. A request with an express
// view size gives a template ad: render() answers with its view (a plain FrameLayout of the requested
// size), which reports "shown" once on screen and a click when clicked. Otherwise it is a self-rendered
// ad: the app's registered container reports "shown" once on screen, and its registered views report
// clicks when clicked. Not an SDK class.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Collections;
import java.util.List;

final class FeedAdImpl implements TTFeedAd {
    static final int RENDER_ERROR_NOT_EXPRESS = 40029;

    private final Context context;
    private final AdSlot slot;
    private final MediationManagerImpl manager;
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private FrameLayout adView;

    FeedAdImpl(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        this.manager = new MediationManagerImpl(slot, slot.isExpressAd());
    }

    /**
     * Here and in the next five methods the values are fixed: empty texts, no icon and no images,
     * where an SDK feed ad returns the loaded ad's own content.
     */
    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getSource() {
        return "";
    }

    @Override
    public String getButtonText() {
        return "";
    }

    @Override
    public TTImage getIcon() {
        return null;
    }

    @Override
    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    /** -1 for a template ad, which has no image mode of its own. */
    @Override
    public int getImageMode() {
        // A self-rendered ad always reports the large-image mode, whatever the request asked for;
        // the SDK reports the mode of the creative it actually loaded.
        return manager.isExpress() ? -1 : TTAdConstant.IMAGE_MODE_LARGE_IMG;
    }

    @Override
    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        // The dialog offers a single fixed choice, not the SDK's own dislike reasons for this ad.
        return new DislikeDialogImpl(activity);
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        // The callback is kept but never called anywhere in this stub.
        this.dislikeCallback = callback;
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
            List<View> creativeViews, List<View> otherViews, AdInteractionListener listener,
            IMediationViewBinder binder) {
        if (container == null || manager.isDestroyed()) {
            return;
        }
        bindClicks(clickViews, listener, false);
        bindClicks(creativeViews, listener, true);
        StubAdSupport.whenShown(container, () -> {
            if (manager.isShown() || manager.isDestroyed()) {
                return;
            }
            manager.markShown();
            if (listener != null) {
                listener.onAdShow(this);
            }
        });
    }

    private void bindClicks(List<View> views, AdInteractionListener listener, boolean creative) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view == null) {
                continue;
            }
            view.setOnClickListener(v -> {
                if (listener == null || manager.isDestroyed()) {
                    return;
                }
                if (creative) {
                    listener.onAdCreativeClick(v, this);
                } else {
                    listener.onAdClicked(v, this);
                }
            });
        }
    }

    @Override
    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    @Override
    public void render() {
        StubAdSupport.post(() -> {
            MediationExpressRenderListener listener = renderListener;
            if (listener == null || manager.isDestroyed()) {
                return;
            }
            View view = getAdView();
            if (view == null) {
                listener.onRenderFail(null, "not a template ad", RENDER_ERROR_NOT_EXPRESS);
                return;
            }
            listener.onRenderSuccess(view, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight(), true);
        });
    }

    @Override
    public View getAdView() {
        if (!manager.isExpress() || context == null || manager.isDestroyed()) {
            return null;
        }
        if (adView == null) {
            adView = new FrameLayout(context);
            float heightDp = slot.getExpressViewAcceptedHeight();
            if (heightDp > 0) {
                adView.setMinimumHeight(StubAdSupport.dpToPx(adView, heightDp));
            }
            adView.setOnClickListener(v -> {
                if (renderListener != null && !manager.isDestroyed()) {
                    renderListener.onAdClick();
                }
            });
            StubAdSupport.whenShown(adView, () -> {
                if (manager.isShown() || manager.isDestroyed()) {
                    return;
                }
                manager.markShown();
                if (renderListener != null) {
                    renderListener.onAdShow();
                }
            });
        }
        return adView;
    }

    @Override
    public MediationNativeManager getMediationManager() {
        return manager;
    }

    @Override
    public void destroy() {
        manager.destroy();
        renderListener = null;
        dislikeCallback = null;
    }
}
