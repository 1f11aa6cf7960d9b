// Stand-in for the vivo mobile ads SDK's splash ad listener, under the name the ad adapters give it.
package BannerAds;

import android.view.View;

import AdTypes.AdError2;

public interface BannerAdListener {
    /**
     * view is the ad to add to the layout; a tap on it comes back as onAdClick.
     */
    void onAdLoaded(View view);

    void onAdShow();

    void onAdClick();

    void onAdTimeOver();

    void onAdSkip();

    void onAdError(AdError2 error);
}
