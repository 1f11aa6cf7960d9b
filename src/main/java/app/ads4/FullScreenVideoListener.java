package app.ads4;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public interface FullScreenVideoListener extends BaseAdListener {

    /**
     * Load Full Screen Video Ad
     *
     * @param ad TTFullScreenVideoAd
     */
    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);


    /**
     * @param code     int
     * @param errorMsg String
     */
    void onFullScreenError(int code, String errorMsg);


}
