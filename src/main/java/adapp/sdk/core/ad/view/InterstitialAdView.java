package adapp.sdk.core.ad.view;

import android.app.Activity;
import android.widget.FrameLayout;

import ads2.BannerLoader;

import app.ad.bridge.AdBridge;

import model.ad.AdInfo;

/**
 * The banner ad that a web page places over itself (AdInfo: seat and position, in pixels):
 * loaded into this view once it is on the page; the ad bridge releases it with the page.
 */
public class InterstitialAdView extends FrameLayout {

    private final Activity activity;
    private final AdInfo adInfo;
    private BannerLoader.Callback2 listener;
    private boolean loaded;

    public InterstitialAdView(Activity activity, AdInfo adInfo) {
        super(activity);
        this.activity = activity;
        this.adInfo = adInfo;
        // The width fills the parent and the height follows the banner.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The pixel position from AdInfo is applied as translation, not as layout margins.
        setX(adInfo.posX);
        setY(adInfo.posY);
    }

    public void setListen(BannerLoader.Callback2 listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // loaded stops a re-attach from loading a second banner. A finishing activity gets no
        // banner at all.
        if (loaded || activity.isFinishing()) {
            return;
        }
        loaded = true;
        AdBridge.showBannerAd(activity, adInfo.adCode, this, listener);
    }
}
