// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation: the ad loader that TTAdManager hands out.
// Each load answers on the main thread through the given listener, with an ad made from the request
// (or an error when the SDK was not initialised or the request has no code id). Not an SDK class.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Each request that checkRequest accepts succeeds, because no ad is fetched or rendered. A feed
 * request gets exactly its ad count, at least one, where the SDK may return fewer or none. The
 * splash timeout is ignored, and render success follows load at once.
 */
final class AdNativeImpl implements TTAdNative {
    private final Context context;

    AdNativeImpl(Context context) {
        this.context = context;
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        StubAdSupport.post(() -> {
            String error = StubAdSupport.checkRequest(adSlot);
            if (error != null) {
                listener.onSplashLoadFail(new CSJAdError(StubAdSupport.errorCode(), error));
                return;
            }
            SplashAdImpl ad = new SplashAdImpl(context, adSlot);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    @Override
    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        StubAdSupport.post(() -> {
            String error = StubAdSupport.checkRequest(adSlot);
            if (error != null) {
                listener.onError(StubAdSupport.errorCode(), error);
                return;
            }
            List<TTFeedAd> ads = new ArrayList<>();
            int count = Math.max(1, adSlot.getAdCount());
            for (int i = 0; i < count; i++) {
                ads.add(new FeedAdImpl(context, adSlot));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        StubAdSupport.post(() -> {
            String error = StubAdSupport.checkRequest(adSlot);
            if (error != null) {
                listener.onError(StubAdSupport.errorCode(), error);
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            ads.add(new ExpressAdImpl(context, adSlot));
            listener.onNativeExpressAdLoad(ads);
        });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        StubAdSupport.post(() -> {
            String error = StubAdSupport.checkRequest(adSlot);
            if (error != null) {
                listener.onError(StubAdSupport.errorCode(), error);
                return;
            }
            FullScreenVideoAdImpl ad = new FullScreenVideoAdImpl(adSlot);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        StubAdSupport.post(() -> {
            String error = StubAdSupport.checkRequest(adSlot);
            if (error != null) {
                listener.onError(StubAdSupport.errorCode(), error);
                return;
            }
            RewardVideoAdImpl ad = new RewardVideoAdImpl(adSlot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }
}
