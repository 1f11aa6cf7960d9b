/*
 * Loads a banner ad into a container the caller supplies, and passes the banner's lifecycle events
 * on to a splash-loader callback. The constructor builds a reporter and one AdRequest that every
 * later load reuses. load checks the container, then creates a BannerAdView whose listener puts
 * the ad view into the container and forwards show, click, timeout, skip and error events. The
 * view from the latest load is kept in adView so that destroy can release it.
 */
package ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.reward.model.AdEventReporter;
import ad.reward.model.AdChannelInfo;
import ad.reward.model.AdSlotConfig;

import com.vivo.mobilead.model.BackUrlInfo;

import StringLookup.StringDecoder;

import ads2.SplashAdLoader;

import AdTypes.AdError2;
import AdTypes.AdRequest;

import BannerAds.BannerAdListener;
import BannerAds.BannerAdView;

public class BannerAd extends BaseAdController implements SplashAdLoader {
    /**
     * Built once in the constructor and shared by every load call.
     */
    private AdRequest adRequest2;
    /**
     * Null until a load passes the container checks; each such load replaces it.
     */
    private BannerAdView adView;

    public BannerAd(AdSlotConfig adSlotConfig, AdChannelInfo adPlacementInfo, Activity activity) {
        super(adSlotConfig, adPlacementInfo, activity, false);
        this.reportEvent = AdEventReporter.create(adSlotConfig, 1, getAdInfo());
        // Runs after super because it reads the ad id through getAdInfo from the base class.
        initRequest();
    }

    private void initRequest() {
        String adId = getAdInfo().getAdId();
        AdRequest.AdRequestBuilder adRequestBuilder = new AdRequest.AdRequestBuilder(adId);
        adRequestBuilder.setTimeout(5000);
        adRequestBuilder.setBackUrlInfo(new BackUrlInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        adRequestBuilder.setRequestType(1);
        this.adRequest2 = adRequestBuilder.build();
    }

    @Override // ads.splash.BaseAdController
    public void destroy() {
        BannerAdView bannerAdView = this.adView;
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
    }

    @Override // AdCallbacks.SplashAdLoader
    public void show(ViewGroup viewGroup, @NonNull SplashAdLoader.LoadCallback loadCallback) {
        load(viewGroup, loadCallback, false);
    }

    @Override // AdCallbacks.SplashAdLoader
    public void load(final ViewGroup viewGroup, @NonNull final SplashAdLoader.LoadCallback loadCallback, boolean z) {
        // A null container and one that is not View.VISIBLE (value 0) both fail at once with code
        // 2100, so no request is made.
        if (viewGroup == null) {
            loadCallback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (viewGroup.getVisibility() != 0) {
            loadCallback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // The listener captures this call's viewGroup and loadCallback, so a view replaced by
            // a later load still reports to its own callback.
            this.adView = new BannerAdView(getActivity(), new BannerAdListener() {
                /* class ads.splash.BannerAd.AnonymousClass1 */

                @Override // BannerAds.BannerAdListener
                public void onAdLoaded(@NonNull View view) {
                    // Clears the container first so that it holds only the newly loaded banner.
                    viewGroup.removeAllViews();
                    viewGroup.addView(view);
                }

                @Override // BannerAds.BannerAdListener
                public void onAdShow() {
                    // The price comes from the current adView field and is turned into text by
                    // concatenation, so a price of 12 is reported as "12".
                    loadCallback.onAdShow(BannerAd.this.getAdInfo().getAdId(), BannerAd.this.adView.getPrice() + "");
                }

                @Override // BannerAds.BannerAdListener
                public void onAdClick() {
                    loadCallback.onAdClicked();
                }

                @Override // BannerAds.BannerAdListener
                public void onAdTimeOver() {
                    loadCallback.onTimeout();
                }

                @Override // BannerAds.BannerAdListener
                public void onAdSkip() {
                    loadCallback.onSkip();
                }

                @Override // BannerAds.BannerAdListener
                public void onAdError(@NonNull AdError2 adError2) {
                    loadCallback.onError(adError2.getCode(), adError2.getMessage());
                }
            }, this.adRequest2);
            this.adView.show();
        }
    }
}
