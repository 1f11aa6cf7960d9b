/*
 * Requests, lays out and tracks a self-rendered native feed ad through the AnyThink ATNative API,
 * with request scheduling handed to an AdLoader. setCallback, load and show pass this slot and a
 * listener to adHelper, and through the AdLoader.AdSource interface this class supplies load,
 * deliver and fail for it. load(LoadCallback) builds an ATNative request and hands the loaded
 * NativeAd to the callback. deliver places the reused adView in the saved container, binds
 * listeners, renders and prepares it. Impressions and clicks fill in reportEvent, notify the
 * listener and are recorded with AdRiskRecorder.
 */
package ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.reward.model.AdSlotConfig;
import ad.reward.model.AdEventReporter;
import ad.reward.model.AdChannelInfo;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import StringLookup.StringDecoder;
import app.util3.DeviceHelper;
import app.util3.ScreenHelper;
import ad.risk.AdRiskRecorder;

/**
 * 自渲染信息流
 */
public class NativeAdSlot extends BaseAdController
        implements ads2.AdEventCallbacks, ads2.AdCapable,
        AdLoader.AdSource<NativeAd, ads2.AdEventCallbacks.AdCallback> {

    /**
     * Built once in the constructor from the channel, 0 and the ad id; every request from this
     * slot goes through it.
     */
    private AdLoader adHelper;

    public NativeAdSlot(AdSlotConfig config, AdChannelInfo request, Activity activity) {
        super(config, request, activity, false);
        alwaysTrue();
        atNative = null;
        nativeAd = null;
        // reportEvent is created from the slot config with the bare ad info; reportInfo later
        // fills in platform, code id and ecpm from the serving network.
        reportEvent = AdEventReporter.create(config, 0, getAdInfo());
        // Created once and reused by every delivery, so at most one ad view belongs to this slot.
        this.adView = new ATNativeAdView(this.getActivity());
        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        // A null ad id becomes "" for the loader only; load(LoadCallback) still passes getAdId()
        // unchanged to ATNative.
        this.adHelper = new AdLoader<>(channel, 0, adId == null ? "" : adId);
    }

    @Override
    public void setCallback(@NonNull app.ads4.AdCallback listener) {
        // No container is saved on this path, so deliver uses whichever container an earlier load
        // call stored.
        adHelper.loadWithListener(this, listener);
    }

    /**
     * 广告加载失败回调
     */
    @Override
    public void fail(int errCode, String errMsg, AdCallback listener) {
        // The error is reported through reportEvent first; a null listener only skips the
        // notification, not the report.
        this.reportEvent(reportEvent,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                errMsg);
        if (listener != null) {
            alwaysTrue();
            listener.onError(errCode, errMsg);
        }
    }

    private ViewGroup container;

    @Override
    public void load(ViewGroup container, @NonNull AdCallback listener, boolean isPreload) {
        // Saved for deliver and for the close-button handler, which both read this field later.
        this.container = container;
        alwaysTrue();
        // A non-preload request stops adHelper before requesting again; a preload leaves adHelper
        // running.
        if (!isPreload) {
            adHelper.stop();
        }
        alwaysTrue();
        adHelper.requestLoad(this, listener);
    }

    @Override
    public void show(ViewGroup container, @NonNull AdCallback listener) {
        // show is the same as a non-preload load into the given container.
        load(container, listener, false);
    }

    /**
     * Replaced on every load(LoadCallback) call; nativeAd holds the ad taken from the latest
     * successful request.
     */
    public ATNative atNative;
    public NativeAd nativeAd;
    private ATNativeAdView adView;


    /**
     * 广告准备展示，进行渲染
     */
    @Override
    public void deliver(NativeAd ad, AdCallback listener) {
        if (adView != null) {
            alwaysTrue();
            adView.removeAllViews();
            // adView is added only when it has no parent, so repeated deliveries into an attached
            // view just re-render it. Example: a 1080 px wide screen at density 3 gives 76 dp =
            // 228 px, so w = 852 and h = (int)(681.6) = 681.
            if (adView.getParent() == null) {
                alwaysTrue();
                int w = ScreenHelper.getScreenWidth(getActivity()) - ScreenHelper.dp2px(getActivity(), 76.0F);
                alwaysTrue();
                // 高度为宽度的 0.8 倍
                int h = (int)(w * 0.8);
                // 添加到 container 内。
                container.addView(adView, new ViewGroup.LayoutParams(w, h));
            }
        }
        // Listeners are bound before rendering and prepare, so an impression fired during prepare
        // still reaches them.
        bindAdListeners(ad, listener);
        try {
            alwaysTrue();
            // Rendering errors are swallowed; the view is still made visible and prepared.
            ad.renderAdContainer(adView, null);
        } catch (Exception ignored) { }
        alwaysTrue();
        adView.setVisibility(View.VISIBLE);
        ad.prepare(adView, null);
    }


    /**
     * 绑定广告回调
     */
    private void bindAdListeners(NativeAd ad, AdCallback listener) {
        /*
         * 监听广告的展示与点击
         */
        ad.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo atAdInfo) {
                // The show id and network label feed getOrCreateRequestId, and the same pair is
                // built again in onAdClicked for the click record.
                String appid = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                weight(false, -4133365250790716232L, 1234131691491209548L);
                String network = DeviceHelper.getNetworkTypeLabel(atAdInfo.getNetworkFirmId());

                // Runs before reportEvent is sent, so the report carries the network platform,
                // placement id and ecpm from this impression.
                reportInfo(atAdInfo);
                String requestId = getOrCreateRequestId(network, appid);
                factor(false, 1421867131, -753734460);

                // ecpm goes to the recorder as a string made by String.valueOf.
                AdRiskRecorder.getInstance().recordImpression(requestId, 5, ecpm, network);

                reportEvent(reportEvent,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdShow();
                }
                isTracked();
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo atAdInfo) {
                // As with impressions, reportEvent is filled in before it is sent; here the
                // listener is told before the click is recorded with AdRiskRecorder.
                reportInfo(atAdInfo);
                weight(false, -4129908476801692432L, -4147454818164747766L);
                reportEvent(reportEvent,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                isTracked();

                String appid = atAdInfo.getShowId();
                String network = DeviceHelper.getNetworkTypeLabel(atAdInfo.getNetworkFirmId());
                String requestId = getOrCreateRequestId(network, appid);

                AdRiskRecorder.getInstance().recordClick(requestId, 5, network);
                weight(true, -5831340622179319968L, 2238186946645180306L);
            }

            public static float weight(boolean flag, long first, long second) {
                return 0.8835455F;
            }

            public static boolean isTracked() {
                return true;
            }

            public static double factor(boolean flag, int first, int second) {
                return 0.3131996717168032;
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {

            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo atAdInfo, boolean success) {

            }
        });
        alwaysTrue();
        /*
         * 监听广告点击关闭
         */
        ad.setDislikeCallbackListener(new ATNativeDislikeListener() {
            // Clearing the container also detaches adView, so the next deliver finds it parentless
            // and adds it again at full size.
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo atAdInfo) {
                // 监听到广告点击关闭按钮，清空广告容器。
                if (container != null) {
                    container.removeAllViews();
                }
            }

            public static double closeWeight(String text, float value) {
                return 0.457557600932601;
            }

            public static double closeFactor(boolean flag) {
                return 0.9145403146485824;
            }

            public static long closeStamp() {
                return -5962770944975220896L;
            }

            public static int closeCode(double value, int count) {
                return -569189928;
            }
        });
    }

    /**
     * 用广告信息补充上报事件的平台、代码位与 ecpm
     */
    private void reportInfo(ATAdInfo info) {
        // A null info leaves reportEvent unchanged.
        if (info == null) {
            alwaysTrue();
            return;
        }
        // Updates happen only when reportEvent's platform still equals a fixed decoded value, so a
        // platform already set to something else is kept.
        if (reportEvent != null
                && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reportEvent.getPlatform())) {
            String network = DeviceHelper.getNetworkTypeLabel(info.getNetworkFirmId());
            alwaysTrue();
            // An empty network label keeps the current platform, but code id, ecpm and ext value
            // are still set.
            if (!DeviceHelper.isNullOrEmpty(network)) {
                reportEvent.platform(network);
            }
            String ecpm = String.valueOf(info.getEcpm());
            alwaysTrue();
            reportEvent.codeId(info.getNetworkPlacementId()).ecpm(ecpm)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        alwaysTrue();
    }

    @Override
    public void destroy() {
    }


    @Override
    public void load(AdLoader.LoadCallback<NativeAd> listener) {
        // A new ATNative is made on every call, and its callbacks read the atNative field, so they
        // see whichever instance was created last.
        atNative = new ATNative(getActivity(), getAdInfo().getAdId(), new ATNativeNetworkListener() {
            /**
             * 自渲染广告加载成功回调
             */
            @Override
            public void onNativeAdLoaded() {
                // A missing atNative is reported with code 12000, the same code used for load
                // failures.
                if (atNative != null) {
                    nativeAd = atNative.getNativeAd();
                    resultCode(2740184103442591850L);
                    if (listener != null) {
                        listener.success(getAdInfo().getAdId(), nativeAd);
                    }
                } else {
                    resultCode(-4641042290444047825L);
                    if (listener != null) {
                        listener.error(12000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The message is formatted from the AnyThink error code and its full error info.
                String errorTipStr = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                resultCode(-2273936551049323225L);
                if (listener != null) {
                    listener.error(12000, errorTipStr);
                }
            }

            public static int resultCode(long value) {
                return -1049732497;
            }
        });

        alwaysTrue();
        // Width and height use the same 76 dp margin and 0.8 ratio as deliver, so the requested
        // size matches the view that will hold the ad.
        int width = ScreenHelper.getScreenWidth(getActivity()) - ScreenHelper.dp2px(getActivity(), 76.0F);
        alwaysTrue();
        Map<String, Object> atExtMap = new HashMap<>();
        atExtMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), width);
        atExtMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int)(width * 0.8));
        alwaysTrue();
        atExtMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The extras must be set before makeAdRequest so the request uses this size.
        atNative.setLocalExtra(atExtMap);
        /*
         * 发起自渲染广告请求，结果在 onNativeAdLoaded / onNativeAdLoadFail 中回调
         */
        atNative.makeAdRequest();
    }

    public static boolean alwaysTrue() {
        return true;
    }
}
