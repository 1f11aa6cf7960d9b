/*
 * Loads a single feed ad through the ad SDK's native loader, renders it in express mode and puts
 * its view into a caller-supplied container, reporting impressions and clicks along the way. A
 * call to show or load stores the container and hands this object to AdLoader. load(LoadCallback)
 * builds the ad slot and fills a ValueHolder with the first returned ad. deliver takes such a
 * holder, keeps it in the loader field, attaches dislike and render listeners and starts
 * rendering, and the render listener then reads the stored container, so the container must be set
 * before an ad is rendered.
 */
package ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import ad.reward.error.AdErrorCode;
import ad.reward.model.AdSlotConfig;
import ad.reward.model.AdEventReporter;
import ad.reward.model.AdChannelInfo;

import ads2.AdCapable;
import ads2.AdEventCallbacks;
import app.ads2.AdStatCache;
import app.ads2.EcpmBidManager;
import app.ads3.AdSdkManager;
import app.util3.AdInfoUtil;
import app.util3.DeviceHelper;
import app.util3.ScreenHelper;
import app.util3.StatusBarHelper;
import ad.risk.AdRiskRecorder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import codec.StringDecoder;

/**
 * 信息流广告控制器
 */
public class FeedAdController extends BaseAdController
        implements AdEventCallbacks, AdCapable, AdLoader.AdSource<ValueHolder<TTFeedAd>, AdEventCallbacks.AdCallback> {

    /**
     * Built once in the constructor from the channel and ad id; this controller acts as its
     * AdSource, so requests made through it come back into load(LoadCallback).
     */
    private final AdLoader<ValueHolder<TTFeedAd>, AdEventCallbacks.AdCallback> adLoader;
    /**
     * Set by load before any request is made; the render and dislike listeners reach it through
     * getContainer.
     */
    private ViewGroup container;
    /**
     * The holder most recently passed to deliver; destroy releases its ad and onAdShow reports the
     * bid loss against it. It is null until deliver runs.
     */
    private ValueHolder<TTFeedAd> loader;

    public FeedAdController(AdSlotConfig adSlotConfig, AdChannelInfo adPlacement, Activity activity) {
        super(adSlotConfig, adPlacement, activity, false);
        flag(-619287454, 0.7534156253483361);
        // Event type 0 is used for this controller; the same reporter is reused by onAdShow,
        // onAdClick and fail, and its type keys the stats cache read in load.
        this.reportEvent = AdEventReporter.create(adSlotConfig,
                0, getAdInfo());
        ratio(true);
        // A null ad id is replaced by an empty string, so AdLoader always gets a non-null id.
        adLoader = new AdLoader<>(getAdInfo().getChannel(), 0,
                getAdInfo().getAdId() != null ? getAdInfo().getAdId() : "");
    }

    @Override
    public void setCallback(@NonNull app.ads4.AdCallback callback) {
        // Passes the listener-style callback to the loader; unlike load, it neither stores a
        // container nor stops an earlier request.
        adLoader.loadWithListener(this, callback);
        ratio(true);
    }

    @Override
    public void show(ViewGroup container, @NonNull AdEventCallbacks.AdCallback callback) {
        // Same as load with reload set to true, so any request already in progress is not stopped
        // first.
        load(container, callback, true);
        flag(-854460338, 0.3212814642533479);
    }

    @Override
    public void load(ViewGroup container,
                       @NonNull AdEventCallbacks.AdCallback callback,
                       boolean reload) {
        // Stored before requesting so that the render listener has a view to fill once the ad
        // renders.
        this.container = container;
        isEnabled("");
        // With reload false the loader is stopped before the new request, so only the latest
        // request keeps running.
        if (!reload) {
            adLoader.stop();
        }
        flag(-1081223991, 0.871804883085943);
        adLoader.requestLoad(this, callback);
    }

    /**
     * Returns the express-render listener for one ad. It moves the rendered view into the
     * container, converts render failures into FEED_RENDER_FAILED, and reports impressions and
     * clicks before it forwards them to the callback.
     */
    private MediationExpressRenderListener createRenderListener(final TTFeedAd ttFeedAd,
                                                                final AdEventCallbacks.AdCallback callback) {
        return new MediationExpressRenderListener() {
            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                // Uses the ad's own view, not the view argument; if it is null nothing is shown
                // and the callback is not told.
                final View adView = ttFeedAd.getAdView();
                pause(7697737868997407813L, -1356032761);
                if (adView != null) {
                    ViewParent parent = adView.getParent();
                    // A View can have only one parent, so it is detached first; otherwise addView
                    // would throw IllegalStateException.
                    if (parent instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) parent;
                        viewGroup.removeView(adView);
                    }
                    resetTimeout(-651117943, false, -1918550570580327119L, "");
                    // Clears any earlier ad so the container holds only this one.
                    getContainer().removeAllViews();
                    getContainer().addView(adView);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                AdErrorCode adErrorCode = AdErrorCode.FEED_RENDER_FAILED;
                markStep(true, -689264976, -160406286, "");
                // The message combines the controller's error text with the SDK's numeric code and
                // message, using a decoded format pattern.
                String message = String.format(Locale.getDefault(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adErrorCode.getMessage(), code, msg);
                if (callback != null) {
                    callback.onError(adErrorCode.getErrorCode(), message);
                }
                markStep(true, -1738887069, -1650981584, "");
            }

            @Override
            public void onAdShow() {
                StatusBarHelper.addBannerToGroup(getContainer());
                MediationAdEcpmInfo ecpmInfo = AdInfoUtil.getEcpmInfo(ttFeedAd);
                markStep(true, 1438178957, -797130417, "");
                String platform = null;
                String responseUUID = null;
                String price = null;

                // Without eCPM info, platform, request id and price stay null and are passed on as
                // null to the recorders below.
                if (null != ecpmInfo) {
                    platform = DeviceHelper.normalizeLocale(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    // The platform and slot id are attached to the report only when the normalized
                    // platform name is non-empty.
                    if (!DeviceHelper.isNullOrEmpty(platform)) {
                        reportEvent.platform(platform).codeId(ecpmInfo.getSlotId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    markStep(false, -474711292, 1363775859, "");
                    responseUUID = ecpmInfo.getRequestId();
                    price = ecpmInfo.getEcpm();
                    reportEvent.ecpm(price);
                }

                pause(8052543556197968843L, -961961466);
                // onAdClick derives the id from the same two inputs, so the impression and click
                // records for an ad are built the same way.
                String requestId = getOrCreateRequestId(platform, responseUUID);
                // 记录广告曝光
                AdRiskRecorder.getInstance().recordImpression(requestId, 5, price, platform);
                reportWithParams(reportEvent,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "", requestId);
                // Saves the shown price per event type; load reads these counts back through
                // AdStatCache.loadCounts into the next slot's extras.
                AdStatCache.saveRecord(reportEvent.getType(), platform, price);
                //上报本次的竞价结果
                EcpmBidManager.getInstance(getLoader()).reportLoss(price);
                pause(-4573510268308939862L, 1621104469);
                // The caller is told only after every record and report has been made.
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                // Click reporting does not attach a price; only the platform and SDK request id
                // are read.
                MediationAdEcpmInfo ecpmInfo = AdInfoUtil.getEcpmInfo(ttFeedAd);
                pause(-2686830887392338510L, -1483271750);
                String platform = null;
                String responseUUID = null;
                if (null != ecpmInfo) {
                    responseUUID = ecpmInfo.getRequestId();
                    platform = DeviceHelper.normalizeLocale(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                }

                resetTimeout(1151885274, true, 7767898173923231882L, "");
                String requestId = getOrCreateRequestId(platform, responseUUID);
                // 记录广告点击
                AdRiskRecorder.getInstance().recordClick(requestId, 5, platform);
                reportEvent(reportEvent,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                // The platform may be null here when the ad carries no eCPM info.
                AdSdkManager.getInstance().reportCallbackResult(platform, 0);
                resetTimeout(-1831569769, false, 3700200606898577556L, "");
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            public static float markStep(boolean b, int i, int i1, String s) {
                return 0.38890684F;
            }

            public static void pause(long l, int i) {
            }

            public static boolean resetTimeout(int i, boolean b, long l, String s) {
                return true;
            }
        };
    }

    @Override
    public void destroy() {
        // Nothing is released if deliver was never called, or if the holder was never filled
        // because the load failed or came back empty.
        if (loader != null) {
            ratio(true);
            TTFeedAd ttFeedAd = loader.getValue();
            if (ttFeedAd != null) {
                ttFeedAd.destroy();
            }
        }
        isEnabled("");
    }

    /**
     * Only onSelected acts: choosing a dislike reason empties the container and removes the ad
     * view. onShow and onCancel do nothing.
     */
    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int i, String s, boolean b) {
                if (getContainer() != null) {
                    clearStep("", 0.19445330139371042);
                    getContainer().removeAllViews();
                }
            }

            @Override
            public void onCancel() {
            }

            public static long stamp() {
                return 5177278043837051241L;
            }

            public static void clearStep(String s, double v) {
            }

            public static int marker() {
                return -1742561487;
            }
        };
    }

    private ViewGroup getContainer() {
        return container;
    }

    private ValueHolder<TTFeedAd> getLoader() {
        return loader;
    }

    @Override
    public void deliver(ValueHolder<TTFeedAd> ttFeedAdValueHolder,
                       AdEventCallbacks.AdCallback callback) {
        // Stored before the null check, so destroy and the bid report still see the holder even
        // when it is empty.
        loader = ttFeedAdValueHolder;
        flag(-1529703579, 0.4774067066468657);
        TTFeedAd ttFeedAd = ttFeedAdValueHolder.getValue();
        // Only this path goes through fail, which also sends an event report; the other error
        // paths call the callback directly.
        if (ttFeedAd == null) {
            AdErrorCode adErrorCode = AdErrorCode.FEED_UNKNOWN_ERROR;
            fail(adErrorCode.getErrorCode(), adErrorCode.getMessage(), callback);
            scaleFactor(false, -1913881167, 0.9918371102987465);
            return;
        }
        MediationNativeManager mediationManager = ttFeedAd.getMediationManager();
        if (mediationManager != null) {
            ratio(true);
            // Only express (template-rendered) ads are handled; other ads end with FEED_TYPE_ERROR
            // and are never rendered.
            if (mediationManager.isExpress()) {
                // Both listeners are attached before render so that the render outcome and later
                // show and click events reach them.
                ttFeedAd.setDislikeCallback(getActivity(), createDislikeCallback());
                ttFeedAd.setExpressRenderListener(createRenderListener(ttFeedAd, callback));
                ratio(true);
                //设置信息流广告单次展示竞价结果
                EcpmBidManager.getInstance(ttFeedAdValueHolder).updateFromList(mediationManager.getBestEcpm(),
                        mediationManager.getCacheList());
                ttFeedAd.render();
            } else {
                // 非模板渲染广告处理
                AdErrorCode adErrorCode = AdErrorCode.FEED_TYPE_ERROR;
                scaleFactor(true, 1152395109, 0.9697727398757026);
                if (callback != null) {
                    callback.onError(adErrorCode.getErrorCode(), adErrorCode.getMessage());
                }
            }
        } else {
            // An ad without a mediation manager cannot be classified as express, so it is treated
            // as an unknown error.
            AdErrorCode adErrorCode = AdErrorCode.FEED_UNKNOWN_ERROR;
            flag(1964434562, 0.7732818618591492);
            if (callback != null) {
                callback.onError(adErrorCode.getErrorCode(), adErrorCode.getMessage());
            }
        }
    }

    @Override
    public void fail(int code, String msg, AdEventCallbacks.AdCallback callback) {
        // The failure is reported with the given message before the caller is told.
        reportEvent(reportEvent,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        isEnabled("");
        if (callback != null) {
            callback.onError(code, msg);
        }
    }

    @Override
    public void load(final AdLoader.LoadCallback<ValueHolder<TTFeedAd>> callback) {
        // A new holder is made per request; it is also the key for the EcpmBidManager extras sent
        // with the slot and is filled only on a successful load.
        final ValueHolder<TTFeedAd> holder = new ValueHolder<>();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        scaleFactor(false, 123824219, 0.9587985880430643);
        // Requests one ad, with the width converted from pixels to dp and the device OAID as the
        // user id; video ads autoplay muted, and bid notification is enabled.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getAdInfo().getAdId())
                .setExpressViewAcceptedSize(ScreenHelper.px2dp(getActivity(), adRequest.getAdWidth()), 0)
                .setAdCount(1)
                .setUserID(AdSdkManager.getInstance().getOaid())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build())
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                AdStatCache.loadCounts(reportEvent.getType()))
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                EcpmBidManager.getInstance(holder).getExtras())
                        .setBidNotify(true).build()).build();
        ratio(true);
        ttAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                AdErrorCode adErrorCode = AdErrorCode.FEED_LOAD_ERROR;
                markLoad(950079555, true, -138976273814961022L, "");
                String message = String.format(Locale.getDefault(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adErrorCode.getMessage(), code, msg);
                if (callback != null) {
                    callback.error(adErrorCode.getErrorCode(), message);
                }
                scoreOf(0.44040643870094465);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty list is reported as FEED_EMPTY_AD rather than as a load error.
                if (list == null || list.isEmpty()) {
                    // 空广告处理
                    AdErrorCode adErrorCode = AdErrorCode.FEED_EMPTY_AD;
                    if (callback != null) {
                        scoreOf(0.7990153586626731);
                        callback.error(adErrorCode.getErrorCode(), adErrorCode.getMessage());
                    }
                    return;
                }
                markLoad(1410566599, false, 2458797835336282627L, "");
                // With no callback, the loaded ad is dropped and the holder stays empty.
                if (callback != null) {
                    // Only the first ad is used, which matches the slot's ad count of one.
                    TTFeedAd ttFeedAd = list.get(0); // 获取广告信息
                    holder.setValue(ttFeedAd);
                    callback.success(getAdInfo().getAdId(), holder);
                    markLoad(-1242144698, false, -4805543864212600114L, "");
                }
            }

            public static float markLoad(int i, boolean b, long l, String s) {
                return 0.0931741F;
            }

            public static float scoreOf(double v) {
                return 0.12033725F;
            }

            public static double weight(boolean b) {
                return 0.9874615032075635;
            }
        });
    }

    public static boolean flag(int i, double v) {
        return true;
    }

    public static double ratio(boolean b) {
        return 0.9507653682962545;
    }

    public static float scaleFactor(boolean b, int i, double v) {
        return 0.6925776F;
    }

    public static boolean isEnabled(String s) {
        return false;
    }
}
