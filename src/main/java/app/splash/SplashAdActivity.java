/*
 * Base splash screen that shows one ad, with subclasses supplying the view setup and the failure,
 * completion and exit hooks. showAd builds a loader from adCallback, adSource and this activity,
 * then loads it into the given container. Results come back through onAdFailed and onAdFlowDone,
 * and onDestroy cancels the skip timer and destroys the loader. preloadRoute registers a callback
 * under a key built from routeName, and when a result arrives navigateToTarget runs prepareExit,
 * removes that registration and finishes with a fade.
 */
package app.splash;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.reward.model.AdSlotConfig;
import ad.reward.model.AdChannelInfo;
import ads.reward.model.AdConfig2;
import com.vendor.app.AppResources;

import app.ads2.AdLoaderFactory;
import app.util3.JsonUtils;

import codec.StringDecoder;

import ads2.AdEventCallbacks;

import app.ads2.AdCallbackManager;

public abstract class SplashAdActivity extends OrientationActivity {

    public ImageView bannerImage;
    public ImageView logoImage;
    public ImageView backgroundImage;
    public RelativeLayout adContainer;
    public ImageView closeImage;
    public TextView skipText;
    public CountDownTimer skipTimer;

    public String routeName;
    public String subtitle;

    public AdChannelInfo adSource;
    public AdSlotConfig adCallback;
    public AdConfig2 cacheConfig;
    public AdEventCallbacks adHandle;

    public int countdownSeconds;
    public boolean isSkippable;
    public boolean adShown = false;
    public boolean adClicked = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 停止倒计时定时器
        if (skipTimer != null) {
            skipTimer.cancel();
        }
        // 销毁广告
        if (adHandle != null) {
            adHandle.destroy();
        }
    }

    /**
     * 显示广告内容
     *
     * @param adContainer 广告容器，广告控件依附的view
     */
    public void showAd(RelativeLayout adContainer) {
        adHandle = AdLoaderFactory.buildLoader(adCallback, adSource, this);
        if (adHandle != null) {
            prepareAdView();
            // Caching stays on when there is no cache config or when its noCache is 0. Any other
            // value, such as 1, loads without the cache.
            boolean useCache = cacheConfig == null || cacheConfig.noCache == 0;
            adHandle.load(adContainer, new AdEventCallbacks.AdCallback() {
                @Override
                public void onAdShow() {
                    adShown = true;
                    onAdFailed();
                }

                @Override
                public void onAdClicked() {
                    adClicked = true;

                    // 移除广告容器
                    if (adContainer != null) {
                        // Clearing the container on click removes the ad views while the activity
                        // stays open.
                        adContainer.removeAllViews();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    // 广告出错
                    onAdFailed();
                }
            }, useCache);
        } else {
            // If the factory returns no loader, this goes straight to onAdFailed and nothing is
            // loaded.
            onAdFailed();
        }
        // This runs as soon as load returns or after the failure branch, without waiting for any
        // ad callback.
        onAdFlowDone();
    }

    public void preloadRoute() {
        // The key is a fixed decoded prefix plus routeName, and navigateToTarget unregisters the
        // same key. With a null routeName, Java string concatenation appends "null".
        AdCallbackManager.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + routeName, new AdCallbackManager.ResultCallback() {
            @Override
            public void onResult(String result) {
                navigateToTarget();
            }
        });
    }

    public void onResultReceived(String result) {
        // Nothing happens for a blank result or a blank routeName.
        if (JsonUtils.isBlank(result)) return;

        if (!JsonUtils.isBlank(routeName)) {
            // Every non-blank result is delivered to routeName. Only the three listed values also
            // close the screen.
            if (!result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AdCallbackManager.getInstance().deliverResult(routeName, result);
            } else {
                AdCallbackManager.getInstance().deliverResult(routeName, result);
                navigateToTarget();
            }
        }
    }

    public void navigateToTarget() {
        // prepareExit runs while the activity is still alive, before the key is dropped and finish
        // is called.
        prepareExit();
        AdCallbackManager.getInstance().unregister(StringDecoder.decode(new byte[]{}, new byte[]{}) + routeName);
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    /**
     * Called on a load error, when no loader is built, and also from onAdShow.
     */
    public abstract void onAdFailed();

    public abstract void onAdFlowDone();

    public abstract void prepareExit();

    /**
     * Called only when a loader exists, just before load.
     */
    public abstract void prepareAdView();

}
