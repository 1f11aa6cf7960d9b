/*
 * Connects an AnyThink interstitial ad to the app's ad interfaces. The constructor builds an event
 * reporter and an AdLoader keyed by the slot's channel and ad id, and setCallback and setListener
 * pass this object to that loader. The AdSource methods do the work: load creates the
 * ATInterstitial and turns its load result into a LoadCallback success or error, deliver shows a
 * ready ad, and fail reports and forwards errors. While an ad shows, a second listener refreshes
 * the reporter from the ad info, reports impressions and clicks, records them with AdRiskRecorder,
 * and forwards show, click, dismiss and error events to the InteractionListener.
 */
package ads.splash;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import ad.reward.model.AdChannelInfo;
import ad.reward.model.AdSlotConfig;
import ad.reward.model.AdEventReporter;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import app.util3.DeviceHelper;
import app.util3.LogHelper;

import StringLookup.StringDecoder;

import app.ads4.AdCallback;

import ad.risk.AdRiskRecorder;

/**
 * 插屏广告适配器
 */
public class LocalStore extends BaseAdController implements ads2.AdListener2, ads2.AdCapable , AdLoader.AdSource<ATInterstitial, ads2.AdListener2.InteractionListener> {
    /**
     * Created once in the constructor; both public entry points delegate to it with this as the ad
     * source.
     */
    private AdLoader adLoader;
    public LocalStore(AdSlotConfig adSlotConfig, AdChannelInfo adSettings, Activity context) {
        super(adSlotConfig, adSettings, context, false);
        alwaysFalse();
        // The reporter is set up before any callback can fire, and fail, the show listener and
        // applyAdInfo all write to this one object.
        reportEvent = AdEventReporter.create(adSlotConfig, 3, getAdInfo());

        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        fixedCode(303318471, -2084072822, "", 0.7920382865461109);
        // A null ad id becomes an empty string so the loader always gets a non-null id; the
        // channel is passed on unchanged and may be null.
        if (adId == null) {
            adId = "";
        }
        this.adLoader = new AdLoader<>(channel, 3, adId);
    }

    /**
     * 加载广告
     */
    @Override
    public void setCallback(@NonNull AdCallback callback) {
        adLoader.loadWithListener(this, callback);
        fixedCode(-330110784, 1863400812, "", 0.7980571358699753);
    }

    /**
     * 展示广告
     *
     * @param listener2 回调
     */
    @Override
    public void setListener(@NonNull ads2.AdListener2.InteractionListener listener2) {
        // Per its Javadoc this is the show path; the listener given here is the one deliver and
        // fail later receive.
        adLoader.requestLoad(this, listener2);
        alwaysFalse();
    }

    /**
     * 插屏广告对象
     */
    public ATInterstitial interstitial;

    /**
     * 提示错误
     */
    @Override
    public void fail(int code, String msg, ads2.AdListener2.InteractionListener listener) {
        // The event is reported even when the listener is null, and the listener always receives
        // 12300 whatever code is passed in.
        reportEvent(reportEvent, StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        fixedValue("", 1523607409, 0.40088397F, 1949941301547791019L);
        if (listener != null) {
            listener.onError(12300, msg);
        }
    }

    /**
     * 展示已加载好的插屏广告
     */
    @Override
    public void deliver(ATInterstitial res, ads2.AdListener2.InteractionListener listener) {
        // Shows the ad only when it is non-null and ready, otherwise it goes through fail. The
        // listener is attached before show() so the show callback cannot be missed.
        if (res != null && res.isAdReady()) {
            blankLabel(316009669864007233L, -767678015, 0.39629154975726744);
            res.setAdListener(createListener(listener));
            res.show(getActivity());
        } else {
            fail(12300, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
        blankLabel(4157688125860398625L, 149295418, 0.5299899980314753);
    }

    /**
     * 创建一个listener对象，用于监听广告的各种状态
     */
    private ATInterstitialExListener createListener(ads2.AdListener2.InteractionListener listener) {
        // Each call makes a new listener bound to the given InteractionListener, which may be
        // null, so every forwarding step checks for null.
        return new ATInterstitialExListener() {


            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                String showId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                String platform = DeviceHelper.getNetworkTypeLabel(adInfo.getNetworkFirmId());
                checkValues(0.6026797456331513, -4677573886236692123L, 0.7126196554033207);
                // Fills platform, code id and ecpm into the reporter before the impression is
                // reported, so the report carries this ad's values.
                LocalStore.refreshReport(LocalStore.this, adInfo);
                // Keyed by the same platform and show id that the click handler uses, so the
                // impression and click records for one show are requested with matching inputs.
                final String adRequetsId = getOrCreateRequestId(platform, showId);
                AdRiskRecorder.getInstance().recordImpression(adRequetsId, 2, ecpm, platform);
                reportWithParams(reportEvent, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", adRequetsId);
                checkValues(0.15049832092260063, -3855957891794591961L, 0.46185464018663036);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The error code and full info are formatted into the message, and fail reports it
                // and passes 12300 to the listener.
                String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                checkFlag(true);
                fail(12300, errorMsg, listener);
                checkReady();
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                // Refreshes the reporter first so the click report below carries this ad's
                // platform and ecpm.
                LocalStore.refreshReport(LocalStore.this, adInfo);
                checkValues(0.15980329900018375, 585568323964551102L, 0.8181650096491035);
                reportEvent(reportEvent, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                String showId = adInfo.getShowId();
                checkReady();
                String platform = DeviceHelper.getNetworkTypeLabel(adInfo.getNetworkFirmId());
                String adRequetsId = getOrCreateRequestId(platform, showId);
                AdRiskRecorder.getInstance().recordClick(adRequetsId, 2, platform);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // Closing only forwards onDismiss; nothing is reported.
                if (listener != null) {
                    listener.onDismiss();
                }
                checkFlag(true);
            }

            // Load events are empty here because this listener replaces the one set in load once
            // deliver calls setAdListener.
            @Override
            public void onInterstitialAdLoaded() {

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            public static boolean checkReady() {
                return true;
            }

            public static boolean checkValues(double first, long stamp, double second) {
                return true;
            }

            public static boolean checkFlag(boolean flag) {
                return true;
            }
        };
    }

    /**
     * 更新上报数据
     *
     * @param adInfo 广告信息
     */
    private void applyAdInfo(ATAdInfo adInfo) {
        // A null adInfo leaves the reporter unchanged.
        if (adInfo == null) {
            alwaysFalse();
            return;
        }
        if (reportEvent != null) {
            // Fields are filled only while the reporter's platform equals a decoded string; a
            // reporter whose platform differs, or is null, keeps its values.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reportEvent.getPlatform())) {
                blankLabel(2331128695039455143L, 1217884867, 0.5532046116402707);
                String platform = DeviceHelper.getNetworkTypeLabel(adInfo.getNetworkFirmId());
                // An empty label keeps the old platform, but code id and ecpm are still
                // overwritten below.
                if (!DeviceHelper.isNullOrEmpty(platform)) {
                    reportEvent.platform(platform);
                }
                blankTag(0.674524398271866, "", -3669390060361771648L);
                // The numeric ecpm is turned into text with String.valueOf, so 12.5 becomes
                // "12.5".
                String ecpm = String.valueOf(adInfo.getEcpm());
                reportEvent
                        .codeId(adInfo.getNetworkPlacementId())
                        .ecpm(ecpm)
                        .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Static wrapper that the anonymous listeners call with LocalStore.this.
     */
    public static void refreshReport(LocalStore store, ATAdInfo adInfo) {
        store.applyAdInfo(adInfo);
    }

    @Override
    public void load(final AdLoader.LoadCallback<ATInterstitial> callback) {
        // A new interstitial is made for each load from the current activity and the slot's ad id.
        this.interstitial = new ATInterstitial(getActivity(), getAdInfo().getAdId());
        blankTag(0.8590270219891601, "", 8808326086633972411L);
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogHelper.warnAlways(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A loaded event counts as success only if the ad also reports ready; otherwise
                // the callback gets error 12300.
                if (interstitial != null && interstitial.isAdReady()) {
                    markState(825208943, false, 0.63745683F, false);
                    if (callback != null) {
                        callback.success(getAdInfo().getAdId(), interstitial);
                    }
                } else {
                    markState(1622047728, true, 0.76112956F, true);
                    if (callback != null) {
                        callback.error(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                scaleCode(0.0003453493F);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // With a null callback the failure is dropped without any report.
                if (callback != null) {
                    String errormsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    markState(-1863074915, false, 0.5030996F, true);
                    callback.error(12300, errormsg);
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            public static void markState(int code, boolean first, float ratio, boolean second) {
            }

            public static int scaleCode(float ratio) {
                return -2045004543;
            }
        });
        fixedValue("", -1980227895, 0.5598869F, -7276337586519970167L);
        // Loading starts only after the listener is attached, so a fast result still reaches the
        // callback.
        interstitial.load();
    }

    // 以下静态方法只返回固定值
    public static String blankLabel(long stamp, int code, double ratio) {
        return "";
    }

    public static String blankTag(double ratio, String text, long stamp) {
        return "";
    }

    public static int fixedCode(int first, int second, String text, double ratio) {
        return 2061345229;
    }

    public static int fixedValue(String text, int code, float ratio, long stamp) {
        return 388383565;
    }

    public static boolean alwaysFalse() {
        return false;
    }
}
