// Stand-in for the Noah ad SDK: NativeAd. getAd() fills the slot without network; the ad's view
// is a plain Android view that reports shown when it is attached and clicked when it is tapped.
package com.elravo.api;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NativeAd extends NoahAd {
    /** Create type of a filled stand-in ad: one large image. */
    public static final int CREATE_TYPE_LARGE_IMAGE = 3;

    private final Activity activity;
    private final AdListener listener;
    private final NativeAssets assets;
    private IAdInteractionListener interactionListener;
    private IVideoLifeCallback videoLifeCallback;
    private boolean shown;

    private NativeAd(Activity activity, String slotId, double price, AdListener listener) {
        super(slotId, price);
        this.activity = activity;
        this.listener = listener;
        this.assets = new NativeAssets(slotId, CREATE_TYPE_LARGE_IMAGE);
    }

    public static void getAd(Activity activity, String slotId, AdListener listener) {
        NoahAd.MAIN.post(() -> {
            AdError error = checkRequest(slotId);
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.onAdError(error);
                return;
            }
            NativeAd ad = new NativeAd(activity, slotId, NoahSdk.getPrice(), listener);
            List<NativeAd> ads = new ArrayList<>();
            ads.add(ad);
            listener.onAdLoaded(ads);
            listener.onAdLoaded(ad);
        });
    }

    public NativeAssets getAdAssets() {
        return assets;
    }

    public void setInteractionListener(IAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setVideoLifeCallBack(IVideoLifeCallback callback) {
        this.videoLifeCallback = callback;
    }

    /** Hands over app facts; a stand-in ad is no app download, so the callback gets null. */
    public void fetchDownloadApkInfo(DownloadApkInfoCallback callback) {
        if (callback != null) {
            callback.onResult(assets.isAppAd() ? new DownloadApkInfo() : null);
        }
    }

    /** The template-rendered view of this ad. */
    public View getView(Activity activity) {
        // The view is only centered text showing the title, which is the slot id, where the Noah
        // SDK renders the ad's template.
        TextView view = new TextView(activity);
        view.setGravity(Gravity.CENTER);
        view.setText(assets.getTitle());
        bind(view, new View[] {view});
        return view;
    }

    /** Binds a self-rendered ad: shown when the container is attached, clicked through the views. */
    public void registerViewForInteraction(NativeAdView adView, View... clickViews) {
        bind(adView, clickViews);
    }

    private void bind(View root, View[] clickViews) {
        if (clickViews != null) {
            for (View v : clickViews) {
                if (v != null) {
                    v.setOnClickListener(x -> onClick());
                }
            }
        }
        if (root.isAttachedToWindow()) {
            NoahAd.MAIN.post(this::onShown);
        } else {
            root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    onShown();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    private void onShown() {
        if (shown || isDestroyed()) {
            return;
        }
        shown = true;
        if (interactionListener != null) {
            interactionListener.onAdShown();
        }
        if (listener != null) {
            listener.onAdShown(this);
        }
    }

    private void onClick() {
        if (isDestroyed()) {
            return;
        }
        if (interactionListener != null) {
            interactionListener.onAdClicked();
        }
        if (listener != null) {
            listener.onAdClicked(this);
        }
    }

    public interface DownloadApkInfoCallback {
        void onResult(DownloadApkInfo info);
    }

    public interface AdListener {
        void onAdError(AdError adError);

        void onAdLoaded(List<NativeAd> ads);

        void onAdLoaded(NativeAd ad);

        void onAdClicked(NativeAd ad);

        void onAdShown(NativeAd ad);

        void onAdClosed(NativeAd ad);

        void onAdEvent(NativeAd ad, int type, Object data);

        void onDownloadStatusChanged(NativeAd ad, int status);
    }

    /** The assets of one ad, made from its request. */
    public static class NativeAssets {
        private final String title;
        private final int createType;

        NativeAssets(String slotId, int createType) {
            // Title and description are both the slot id here, and icon, cover and covers are
            // empty, unlike a filled Noah ad, whose assets come from the served ad.
            this.title = slotId;
            this.createType = createType;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return title;
        }

        public String getSource() {
            return "Noah";
        }

        public Image getIcon() {
            return null;
        }

        public Image getCover() {
            return null;
        }

        public List<Image> getCovers() {
            return Collections.emptyList();
        }

        public int getCreateType() {
            return createType;
        }

        public boolean isAppAd() {
            return false;
        }
    }
}
