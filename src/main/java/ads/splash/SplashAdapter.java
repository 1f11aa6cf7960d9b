/*
 * Wraps a TopOn (AnyThink) splash ad so that a shared AdLoader can drive it. Display starts in
 * load(ViewGroup, …), which reports an event, stores the container and asks the loader to fetch
 * through this adapter. The loader then calls load(AdLoader.LoadCallback) to build and fetch an
 * ATSplashAd, and deliver or fail to finish the request. deliver swaps in a second listener that
 * forwards show, click and dismiss events to the caller's LoadCallback, and also updates the
 * report and the risk records. The container and adShown fields are shared by both listeners
 * through static accessors.
 */
package ads.splash;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.reward.model.AdSlotConfig;
import ad.reward.model.AdEventReporter;
import ad.reward.model.AdChannelInfo;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.util3.DeviceHelper;
import app.util3.LogHelper;

import codec.StringDecoder;

import app.ads4.AdCallback;

import app.ads2.AdTrackingHelper;

import ad.risk.AdRiskRecorder;

/**
 * 开屏广告适配器：该类封装了开屏广告的加载、展示及回调适配逻辑
 */
public class SplashAdapter extends BaseAdController implements ads2.SplashAdLoader, ads2.AdCapable, AdLoader.AdSource<ATSplashAd, ads2.SplashAdLoader.LoadCallback> {

    /**
     * Holds the ad most recently built by load(AdLoader.LoadCallback). It is replaced on every
     * fetch and handed to the loader on success.
     */
    public ATSplashAd splashAd;
    /**
     * Set only by load(ViewGroup, …) before any fetch starts. The listeners use it to post errors
     * to the UI thread and to collect view info on impression.
     */
    private ViewGroup container;
    /**
     * Raw-typed loader that this adapter serves as an AdSource. It is built once in the
     * constructor from the channel and ad id.
     */
    private AdLoader loader;
    /**
     * Set to true after the first ad.show() call in deliver, and never cleared. It blocks a second
     * delivery and gates the onAdShow callback to the caller.
     */
    private boolean adShown;

    /**
     * Builds the event report and the loader from the slot's ad info. Both use type 1, and the ad
     * id is passed as the slot id.
     */
    public SplashAdapter(AdSlotConfig adSlot, AdChannelInfo adRequest, String callbackId, Activity activity) {
        super(adSlot, adRequest, activity, false);
        alwaysFalse(true, 0.9509371484816667);
        adShown = false;
        baseRatio();
        // 创建上报信息
        this.reportEvent = AdEventReporter.create(adSlot, 1, getAdInfo());

        // 创建 AdLoader
        String platformType = getAdInfo().getChannel();
        String slotId = getAdInfo().getAdId();
        // A missing ad id becomes an empty string so the loader never receives null.
        slotId = slotId == null ? "" : slotId;
        baseRatio();
        this.loader = new AdLoader<>(
            platformType,
            1,
            slotId
        );
    }

    /**
     * Passed to the ATSplashAd constructor as the fetch timeout, so 10000 gives 10 seconds before
     * onAdLoadTimeout fires.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * 更新广告信息
     *
     * @param adInfo 广告信息
     */
    private void reportAdInfo(ATAdInfo adInfo) {
        // The click and show listeners can pass a null entity here, and in that case the report is
        // left untouched.
        if (adInfo == null) {
            idle();
            return;
        }
        // The report is refreshed only when its platform equals the decoded marker value. It then
        // receives the actual network label, placement id and eCPM of the ad that served.
        if (reportEvent != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reportEvent.getPlatform())) {
            String platformType = DeviceHelper.getNetworkTypeLabel(adInfo.getNetworkFirmId());
            alwaysFalse(true, 0.3936224550345444);
            // The platform is overwritten only when a non-empty label is resolved. This keeps the
            // marker platform for unknown network ids.
            if (!DeviceHelper.isNullOrEmpty(platformType)) {
                reportEvent.platform(platformType);
            }
            // The eCPM is stored as its decimal text, so 1.5 becomes "1.5".
            String price = String.valueOf(adInfo.getEcpm());
            blankLabel(0.64888835F, 2008387348, true);
            reportEvent.codeId(adInfo.getNetworkPlacementId())
                .ecpm(price).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        blankLabel(0.72407085F, -29682822, true);
    }

    @Override
    public void setCallback(@NonNull AdCallback adFetchCallback) {
        // Registers this adapter and the fetch callback with the loader. Compare load(ViewGroup,
        // …), which starts a request instead.
        loader.loadWithListener(this, adFetchCallback);
    }

    /**
     * 展示已加载的开屏广告
     *
     * @param ad       已加载的开屏广告
     * @param callback 开屏广告加载回调
     */
    @Override
    public void deliver(ATSplashAd ad, ads2.SplashAdLoader.LoadCallback callback) {
        // Once an ad has been shown, later deliveries are ignored, including deliveries of a
        // different ad.
        if (!adShown) {
            // The field name comes from a decoded string. If the field is absent or cannot be
            // accessed, the ad keeps its load listener, so show events never reach the caller.
            try {
                idle();
                // 通过反射将展示用的监听器写入广告对象
                Field declaredField = ad.getClass()
                        .getDeclaredField(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                declaredField.setAccessible(true);
                declaredField.set(ad, createSplashListener(callback));
                alwaysFalse(true, 0.8654954019682317);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // A failed listener swap only prints the trace, and showing goes ahead regardless.
                e.printStackTrace();
            }
            LogHelper.warnAlways(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Requires the container stored by load(ViewGroup, …), since deliver never sets it.
            ad.show(getActivity(), container);
            blankLabel(0.30236405F, 837730325, true);
            // Set only after show() returns. An onAdShow that fires during show() therefore sees
            // false and skips the caller's onAdShow.
            adShown = true;
        }
    }

    @Override
    public void fail(int code, String message, ads2.SplashAdLoader.LoadCallback callback) {
        // Records the failure message on the report before the caller's LoadCallback hears about
        // it.
        reportEvent(reportEvent, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        baseRatio();
        if (callback != null) {
            // Every failure is reported to the caller with code 12100, whatever code the loader
            // passed in.
            callback.onError(12100, message);
        }
    }

    @Override
    public void load(AdLoader.LoadCallback<ATSplashAd> loadCallback) {
        LogHelper.warnAlways(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        alwaysFalse(false, 0.10187601038944605);

        // This listener serves only the fetch phase. Its show, click and dismiss methods are empty
        // because deliver replaces the listener before showing.
        this.splashAd = new ATSplashAd(getActivity(), getAdInfo().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean b) {
                if (loadCallback != null) {
                    loadTrace(6286249187952638085L, -772861013, 0.09519157902707709);
                    // Passes the fresh ad keyed by ad id, and the loader then calls deliver or
                    // fail.
                    loadCallback.success(getAdInfo().getAdId(), splashAd);
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (loadCallback != null) {
                    loadTrace(-6743330581452935944L, -1106696158, 0.8637636799855893);
                    // Formats the SDK error code and its full error text into one message for the
                    // caller.
                    String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    // When a container exists, the error is posted to its message queue so the
                    // callback runs on the UI thread.
                    if (getContainer(SplashAdapter.this) != null) {
                        getContainer(SplashAdapter.this).post(new Runnable() {
                            @Override
                            public void run() {
                                if (loadCallback != null) {
                                    errorCheck(1200952583610447607L, -9177523899573301281L, 0.20496510876386342);
                                    loadCallback.error(12100, errorMsg);
                                }
                            }

                            public static boolean errorCheck(long first, long second, double value) {
                                return true;
                            }

                            public static double errorRatio(float value, long stamp) {
                                return 0.47769616282926997;
                            }
                        });
                    } else {
                        loadStamp(-3576380937070480743L, true);
                        // Without a container, the error is delivered directly on whichever thread
                        // the SDK used.
                        if (loadCallback != null) {
                            loadCallback.error(12100, errorMsg);
                        }
                    }
                }
                loadTrace(-2756926076528392010L, -824004912, 0.3296727085238135);
            }

            @Override
            public void onAdLoadTimeout() {
                // A timeout follows the same container-posting path as a no-fill error, but sends
                // a fixed decoded message.
                if (getContainer(SplashAdapter.this) != null) {
                    loadStamp(-8892134324193772250L, true);
                    getContainer(SplashAdapter.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (loadCallback != null) {
                                timeoutStamp(0.58485615F);
                                loadCallback.error(12100,
                                        StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        public static void timeoutNote(String first, float value, boolean flag, String second) {}

                        public static long timeoutStamp(float value) {
                            return 4404386885019257788L;
                        }
                    });
                } else {
                    loadStamp(1823813067732852634L, false);
                    if (loadCallback != null) {
                        loadCallback.error(12100,
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            }

            public static void loadTrace(long stamp, int count, double value) {}

            public static long loadStamp(long stamp, boolean flag) {
                return 4010996874852020702L;
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        }, TIMEOUT_MS, null);

        // Local extras carry the requested width, the requested height and one flag set to TRUE.
        // They must be set before loadAd() so the request includes them.
        Map<String, Object> localMap = new HashMap<String, Object>();
        idle();
        localMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.adRequest.getAdWidth());
        localMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                this.adRequest.getAdHeight());
        localMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE);
        splashAd.setLocalExtra(localMap);
        idle();
        // Starts the async fetch, and the result arrives later through the listener above.
        splashAd.loadAd();
    }


    /**
     * 展示开屏广告
     *
     * @param adContainer  开屏广告容器
     * @param callback 开屏广告加载回调
     */
    @Override
    public void show(ViewGroup adContainer, @NonNull ads2.SplashAdLoader.LoadCallback callback) {
        // Showing always calls load with force false, so any running loader request is stopped
        // first.
        load(adContainer, callback, false);
        alwaysFalse(true, 0.18741645281764285);
    }

    /**
     * 展示开屏广告
     *
     * @param container    开屏广告容器
     * @param loadCallback 开屏广告加载回调
     */
    @Override
    public void load(ViewGroup container, @NonNull ads2.SplashAdLoader.LoadCallback loadCallback, boolean force) {
        reportEvent(reportEvent, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        baseRatio();
        // The container is stored before the visibility check, so a rejected call still replaces
        // the previous container.
        this.container = container;
        // Any state other than VISIBLE, meaning INVISIBLE or GONE, fails at once with 12100 and
        // starts no fetch.
        if (container.getVisibility() != ViewGroup.VISIBLE) {
            baseRatio();
            loadCallback.onError(12100,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        baseRatio();
        // Without force, the loader's current request is stopped before a new one is started.
        if (!force) {
            loader.stop();
        }
        idle();
        // Hands this adapter to the loader as the source, and the loader is expected to call load,
        // deliver or fail on it.
        loader.requestLoad(this, loadCallback);
    }

    /**
     * 广告事件回调适配器
     *
     * @param loadCallback 开屏广告加载回调
     * @return 开屏广告回调监听器
     */
    private ATSplashExListener createSplashListener(final ads2.SplashAdLoader.LoadCallback loadCallback) {
        // Forwards impressions, clicks and dismissals of a shown ad to the caller's LoadCallback.
        // It also refreshes the report and records each event with AdRiskRecorder under type 3.
        return new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean b) {
                // 广告加载成功回调
            }

            @Override
            public void onNoAdError(AdError adError) {
                // 广告加载失败回调
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                LogHelper.warnAlways(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                listenerRatio();

                // The show id and network label together key the request id that links this
                // impression to a later click.
                String showId = entity.getShowId();
                String ecpmPrice = String.valueOf(entity.getEcpm());
                String platformType = DeviceHelper.getNetworkTypeLabel(entity.getNetworkFirmId());

                // Runs before collectViewInfo so that reportEvent.getPlatform() already holds the
                // resolved network label.
                updateAdInfo(SplashAdapter.this, entity);
                listenerCount(-251029912, 0.64757925F, 0.9767610575842661);
                // The click handler calls the same helper with the same label and show id, so it
                // can link back to this impression.
                String requestId = getOrCreateRequestId(platformType, showId);
                // 上报广告风控展示事件
                AdRiskRecorder.getInstance().recordImpression(requestId, 3, ecpmPrice, platformType);

                // Collects details of the stored container for the report before the impression
                // event is sent.
                Map<String, Object> viewInfo = AdTrackingHelper.collectViewInfo(getContainer(SplashAdapter.this), reportEvent.getPlatform());
                listenerCount(-1439624841, 0.8502405F, 0.5955049050040455);
                reportEvent.collectInfo(viewInfo);
                reportWithParams(reportEvent, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                listenerCount(-42476230, 0.09311533F, 0.034460563329702376);

                // 如果监听器不为空，且开屏广告已调用展示，则调用开屏广告显示回调
                if (loadCallback != null && isAdShown(SplashAdapter.this)) {
                    // The caller is told about the impression only after deliver has shown the ad.
                    listenerWeight(-535735208, 1149674665, 0.7095334862552428);
                    // 将单价转换为浮点类型
                    double price = 0.0;
                    try {
                        // If the text does not parse, price stays 0.0, so "abc" becomes "0.0",
                        // while "12.5" stays "12.5".
                        price = Double.parseDouble(ecpmPrice);
                        listenerPause();
                    } catch (Exception ignore) {

                    } finally {
                        // Runs even after a parse error, so the caller always receives a numeric
                        // string.
                        ecpmPrice = String.valueOf(price);
                    }

                    // 调用开屏广告显示回调
                    loadCallback.onAdShow(entity.getNetworkPlacementId(), ecpmPrice);
                }
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                // 更新广告信息
                updateAdInfo(SplashAdapter.this, entity);
                listenerWeight(793687786, -1908449196, 0.17002978695259408);
                reportEvent(reportEvent,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // 点击广告时调用开屏广告点击回调
                if (loadCallback != null) {
                    // The caller is notified before the risk click is recorded.
                    loadCallback.onAdClicked();
                }

                listenerPause();

                String showId = entity.getShowId();
                String sdkType = DeviceHelper.getNetworkTypeLabel(entity.getNetworkFirmId());
                // Builds the same key the impression used, so the click record matches the earlier
                // impression.
                String requestId = getOrCreateRequestId(sdkType, showId);
                // 上报广告风控点击事件
                AdRiskRecorder.getInstance().recordClick(requestId, 3, sdkType);

                listenerPause();
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                LogHelper.warnAlways(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                listenerWeight(-396261219, -1231831891, 0.4769418670651434);
                // 更新广告信息
                updateAdInfo(SplashAdapter.this, entity);
                // 上报开屏广告关闭事件
                reportEvent(reportEvent,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}), "");

                // 如果监听器不为空，则通知开屏广告结束
                if (loadCallback != null) {
                    listenerWeight(-271411343, 1454633419, 0.4952303659745564);
                    // A dismissal reaches the caller through onTimeout, because the callback has
                    // no separate dismiss method.
                    loadCallback.onTimeout();
                }
            }

            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            public static double listenerWeight(int first, int second, double value) {
                return 0.43395493621011927;
            }

            public static long listenerStamp(double value) {
                return 8547567694874396023L;
            }

            public static double listenerRatio() {
                return 0.20965361906458446;
            }

            public static void listenerPause() {}

            public static int listenerCount(int first, float value, double weight) {
                return 70419583;
            }
        };
    }

    /**
     * Gives the anonymous listeners access to the private container, which stays null until
     * load(ViewGroup, …) has run.
     */
    public static ViewGroup getContainer(SplashAdapter instance) {
        return instance.container;
    }

    /**
     * 判断开屏广告是否已经调用展示
     *
     * @return 是否已经调用展示
     */
    public static boolean isAdShown(SplashAdapter instance) {
        // Read by onAdShow to decide whether the caller is notified.
        return instance.adShown;
    }

    public static void updateAdInfo(SplashAdapter instance, ATAdInfo atAdInfo) {
        // Lets the listeners route ad info into the private reportAdInfo.
        instance.reportAdInfo(atAdInfo);
    }

    /**
     * These static helpers ignore their arguments and either do nothing or return a fixed value,
     * and their results are never used here.
     */
    public static void idle() {}

    public static String blankLabel(float value, int count, boolean flag) {
        return "";
    }

    public static boolean alwaysFalse(boolean flag, double value) {
        return false;
    }

    public static double baseRatio() {
        return 0.19570593585346918;
    }

    /**
     * Does nothing, so splashAd, container and the loader stay referenced until this adapter is
     * collected.
     */
    @Override
    public void destroy() {}
}
