/*
 * Controller contract for a native ad view of type V. It receives lifecycle signals such as show,
 * progress, click, impression, close, error and state reports, can vet content of type d, takes
 * material of type e, and accepts a PPSNativeView listener.
 */
package ad.view;

import com.huawei.openalliance.ad.inter.data.d;
import com.huawei.openalliance.ad.inter.data.e;
import com.huawei.openalliance.ad.views.PPSNativeView;
import com.huawei.openalliance.ad.views.interfaces.IPPSNativeView;

import java.util.List;

/**
 * 原生广告控制器
 */
public interface NativeAdController<V extends IPPSNativeView> {

    void onShow();

    void onProgress(long currentPosition, int duration);

    void onClick(String landingUrl);

    void onImpression(List<String> impTrackingUrls);

    boolean checkAd(d content);

    void onClose();

    void onError(String errMsg);

    /**
     * All three parameters are boxed types, so callers may pass null for any of them.
     */
    void reportState(Long startTime, Integer duration, Integer action);

    void onMaterial(e content);

    void setListener(com.huawei.openalliance.ad.views.PPSNativeView.b listener);
}
