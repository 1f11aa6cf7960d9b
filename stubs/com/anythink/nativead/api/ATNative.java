// Stand-in for the AnyThink (TopOn) ad SDK: ATNative, the native-ad loader. No network.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

import java.util.Map;

/**
 * Unlike the real SDK, this fills on the main thread with no network request and ignores local
 * extras. The filled ad moves straight into nativeAd, so the placement itself never reads as
 * ready.
 */
public class ATNative {
    private final Context context;
    private final StandInAd ad;
    private final ATNativeNetworkListener listener;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.ad = new StandInAd(placementId);
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void makeAdRequest() {
        ad.setLoading(true);
        StandInAd.post(() -> {
            AdError error = ad.fill();
            if (error == null) {
                nativeAd = new NativeAd(context, ad.consume());
            }
            if (listener == null) {
                return;
            }
            if (error == null) {
                listener.onNativeAdLoaded();
            } else {
                listener.onNativeAdLoadFail(error);
            }
        });
    }

    /** Hands out the loaded ad once; null when none is loaded. */
    public NativeAd getNativeAd() {
        NativeAd loaded = nativeAd;
        nativeAd = null;
        return loaded;
    }
}
