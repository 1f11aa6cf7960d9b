package app.ads4;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface RewardVideoListener extends BaseAdListener {

    /**
     * Load RewardVideo Ad
     *
     * @param ad TTRewardVideoAd
     */
    void onRewardVideoAdLoad(TTRewardVideoAd ad);

    /**
     * @param code     int
     * @param errorMsg String
     */
    void onRewardError(int code, String errorMsg);
}
