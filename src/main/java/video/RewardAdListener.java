// Stand-in for the vivo mobile ads SDK's rewarded video listener, under the name the ad adapters
// give it.
package video;

import AdTypes.AdError2;

/**
 * RewardAd reports onAdReady or onError from load, and onAdShow, onRewardVerify and onAdClose from
 * show.
 */
public interface RewardAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onRewardVerify();

    void onError(AdError2 error);
}
