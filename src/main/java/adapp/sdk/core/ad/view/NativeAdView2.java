/*
 * Places a FrameLayout over a web page at the AdInfo position and, on first attach, requests a
 * feed ad sized to the view's width and shows it inside the view. The ad's show, click and error
 * events are relayed to the listener given to setListen, which is read when each event arrives.
 * Detaching destroys the ad and clears the field, so a later attach requests a fresh one.
 */
package adapp.sdk.core.ad.view;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.reward.model.AdSlotConfig;

import adcore.ApplicationBootstrap;

import ads.AdLauncher;

import ads2.AdEventCallbacks;

import app.support2.DisplayUtils;

import model.ad.AdInfo;

/**
 * The feed ad that a web page places over itself (AdInfo: seat, position and side margin, in
 * pixels): loaded into this view once it is on the page, released when it is taken off.
 */
public class NativeAdView2 extends FrameLayout {

    private final Activity activity;
    private final AdInfo adInfo;
    private AdEventCallbacks.AdCallback listener;
    private AdEventCallbacks ad;

    public NativeAdView2(Activity activity, AdInfo adInfo) {
        super(activity);
        this.activity = activity;
        this.adInfo = adInfo;
        // The view is inset by the margin on both sides. For example, a 1080 px screen with a 30
        // px margin gives 1020 px, and X is shifted by 30.
        int width = DisplayUtils.getScreenWidth(activity) - 2 * (int) adInfo.margin;
        setLayoutParams(new LayoutParams(width, LayoutParams.WRAP_CONTENT));
        setX(adInfo.posX + adInfo.margin);
        setY(adInfo.posY);
    }

    public void setListen(AdEventCallbacks.AdCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A non-null ad means one is already showing, so reattaching without a detach does not
        // request again. A finishing activity gets no request.
        if (ad != null || activity.isFinishing()) {
            return;
        }
        // The accepted size passes the layout width in pixels and a height of 0.
        AdSlotConfig config = new AdSlotConfig.Builder()
                .adCode(adInfo.adCode)
                .adViewAcceptedSize(getLayoutParams().width, 0)
                .userId(AdLauncher.getDeviceId())
                .build();
        ad = ApplicationBootstrap.getInstance().createEventCallbacks(config, activity);
        // A missing ad is reported as error 404 with a null message, but only if a listener was
        // already set.
        if (ad == null) {
            if (listener != null) {
                listener.onError(404, null);
            }
            return;
        }
        ad.show(this, new AdEventCallbacks.AdCallback() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The field is cleared after destroy so the next attach builds a new ad.
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }
}
