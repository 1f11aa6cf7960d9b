/*
 * Loads one Pangle feed ad through an AdLoader, keeps it only if it is a self-rendered
 * (non-express) ad, and binds host views to it so clicks and impressions are reported. setListener
 * and setCallback hand this adapter to the loader as its AdSource, and the loader calls load. load
 * requests a single ad and passes it back wrapped in a ValueHolder. deliver stores that holder and
 * the listener in fields, so registerViewForInteraction only works after deliver. The interaction
 * listener it attaches reports through reportEvent and the ecpm, stats and risk helpers, and
 * destroy releases the stored ad.
 */
package ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.reward.error.AdErrorCode;
import ad.reward.model.AdEventReporter;
import ad.reward.model.AdChannelInfo;
import ad.reward.model.AdSlotConfig;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import StringLookup.StringDecoder;

import java.util.List;
import java.util.Locale;

/**
 * 穿山甲 Feed 广告加载器
 * 仅支持自渲染广告，模板广告按类型错误回调
 */
public class PangleFeedAdapter extends BaseAdController implements ads2.AdRegistrar, ads2.AdCapable,
        AdLoader.AdSource<ValueHolder<TTFeedAd>, ads2.AdRegistrar.NativeAdListener>  {

    // 已加载的 Feed 广告
    private ValueHolder<TTFeedAd> feedAd;
    // 广告加载管理器
    private final AdLoader<ValueHolder<TTFeedAd>, ads2.AdRegistrar.NativeAdListener> adRequest3;
    // 监听器
    private ads2.AdRegistrar.NativeAdListener listener;

    /**
     * Builds the event reporter from the slot config and the channel info, then creates the loader
     * from the channel and ad id. A null ad id is passed as an empty string, so the loader never
     * receives null.
     */
    public PangleFeedAdapter(AdSlotConfig adRequest, AdChannelInfo adInfo, Activity activitys) {
        super(adRequest, adInfo, activitys, false);
        alwaysTrue(0.7073262F, "", -5196723611221829123L);
        reportEvent = AdEventReporter.create(adRequest, 0, getAdInfo());
        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        alwaysTrue(0.06262481F, "", -9082512484753938215L);
        adRequest3 = new AdLoader<>(channel, 0, adId == null ? "" : adId);
    }

    /**
     * A new listener is built on each call. It reads feedAd and listener through the static
     * accessors when each callback fires, so it sees whatever deliver stored last rather than the
     * values at creation time.
     */
    private TTNativeAd.AdInteractionListener createInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                // The click event is reported before the ecpm lookup, so it goes out even when no
                // ecpm info exists.
                reportEvent(reportEvent, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                // For a click the ecpm info comes from the ad the SDK passes in, while onAdShow
                // reads it from the stored feedAd instead.
                MediationAdEcpmInfo ecpmInfo = app.util3.AdInfoUtil.getNativeShowEcpm(ttNativeAd);
                ratioFor("", -5798876166820087240L, -6263098151801401162L);
                // Without ecpm info there is no SDK name, so no callback result is reported, but
                // the host listener below is still told of the click.
                if (ecpmInfo != null) {
                    String adSdkName = app.util3.DeviceHelper.normalizeLocale(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    app.ads3.AdSdkManager.getInstance().reportCallbackResult(adSdkName, 0);
                }

                passes(0.5401312F, false, "", -4252841101762247431L);
                if (getListener(PangleFeedAdapter.this) != null) {
                    getListener(PangleFeedAdapter.this).onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
            }

            @Override
            public void onAdShow(TTNativeAd ttNativeAd) {
                // These stay null when no holder is stored or it has no ecpm info, and the nulls
                // are still passed on to the request id, risk recorder, stat cache and bid manager
                // below.
                String adSdkName = null;
                String reqId = null;
                String ecpm = null;
                if (getFeedAd(PangleFeedAdapter.this) != null) {
                    TTFeedAd adObject = getFeedAd(PangleFeedAdapter.this).getValue();
                    ratioFor("", 5853969717330804486L, -7397572145995538160L);
                    MediationAdEcpmInfo ecpmInfo = app.util3.AdInfoUtil.getEcpmInfo(adObject);
                    if (ecpmInfo != null) {
                        adSdkName = app.util3.DeviceHelper.normalizeLocale(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                        // Platform and code id are set on the reporter only for a non-empty SDK
                        // name, while ecpm is set whenever ecpm info exists.
                        if (!app.util3.DeviceHelper.isNullOrEmpty(adSdkName)) {
                            passes(0.012078583F, false, "", -2800708839881279058L);
                            reportEvent.platform(adSdkName).codeId(ecpmInfo.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        reqId = ecpmInfo.getRequestId();
                        ecpm = ecpmInfo.getEcpm();
                        ratioFor("", -7955764128376691291L, 3453922322771512156L);
                        reportEvent.ecpm(ecpm);
                    }
                }

                // The returned id goes to both the risk recorder and the show report, so both
                // records carry the same value even when reqId is null.
                String requestId = getOrCreateRequestId(adSdkName, reqId);
                passes(0.047332644F, false, "", 6640488111398120729L);
                ad.risk.AdRiskRecorder.getInstance().recordImpression(requestId, 5, ecpm, adSdkName);

                reportWithParams(reportEvent, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);

                // The record is keyed by the reporter's type, and load reads counts for that same
                // type into the extras of the next request.
                app.ads2.AdStatCache.saveRecord(reportEvent.getType(), adSdkName, ecpm);
                ratioFor("", 354279794646462551L, 4124183509478114809L);
                // The bid manager is looked up by the stored holder, just as deliver and load look
                // it up by the holder they work with.
                app.ads2.EcpmBidManager.getInstance(getFeedAd(PangleFeedAdapter.this)).reportLoss(ecpm);
            }

            public static int seedValue() {
                return -628019465;
            }

            public static double ratioFor(String tag, long first, long second) {
                return 0.9865736181591928;
            }

            public static boolean passes(float ratio, boolean toggle, String tag, long bias) {
                return true;
            }
        };
    }

    /**
     * Binds only when deliver has stored a holder with a non-null ad, and the SDK gets this
     * adapter's own interaction listener. Otherwise FEED_UNKNOWN_ERROR is reported through fail to
     * the stored listener, which may be null.
     */
    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container,
                                           List<View> clickable, List<View> creativeView, List<View> otherView,
                                           TTNativeAd.AdInteractionListener listener, IMediationViewBinder mediationViewBinder) {
        if (feedAd != null) {
            alwaysTrue(0.84157175F, "", 2762999773509148215L);
            TTNativeAd ttNativeAd = feedAd.getValue();
            if (ttNativeAd != null) {
                ttNativeAd.registerViewForInteraction(activity, container, clickable, creativeView,
                        otherView, createInteractionListener(), mediationViewBinder);
                // Returning here keeps a successful bind from also reporting the error below.
                return;
            }
        }
        alwaysTrue(0.83344674F, "", 8729120072096046114L);
        AdErrorCode error = AdErrorCode.FEED_UNKNOWN_ERROR;
        fail(error.getErrorCode(), error.getMessage(), this.listener);
    }

    @Override
    public void setCallback(@NonNull app.ads4.AdCallback adListener) {
        // Starts a load through the loader with this adapter as the source and the given callback
        // as the listener.
        adRequest3.loadWithListener(this, adListener);
        alwaysTrue(0.4169137F, "", 5943351419893226142L);
    }

    @Override
    public void deliver(ValueHolder<TTFeedAd> wrappedAd, ads2.AdRegistrar.NativeAdListener listener) {
        // The holder and listener are stored before the type check, so a rejected express ad still
        // sits in feedAd, and destroy will release it.
        this.feedAd = wrappedAd;
        alwaysTrue(0.6662475F, "", 217617531423829083L);
        // The holder must contain an ad, because getMediationManager is called on it without a
        // null check.
        TTFeedAd adObject = wrappedAd.getValue();
        this.listener = listener;
        MediationNativeManager mediationManager = adObject.getMediationManager();
        if (mediationManager != null) {
            alwaysTrue(0.08214915F, "", -7404964647537641271L);
            // Express ads end with FEED_TYPE_ERROR and never reach the bid manager or the
            // listener's onAdShow.
            if (mediationManager.isExpress()) {
                AdErrorCode error = AdErrorCode.FEED_TYPE_ERROR;
                if (listener != null) {
                    listener.onError(error.getErrorCode(), error.getMessage());
                }
                alwaysTrue(0.45054233F, "", 5099020082773703335L);
            } else {
                // The bid manager for this holder is updated with the best ecpm and the cache list
                // before onAdShow hands the ad to the listener, so the bid data is in place first.
                app.ads2.EcpmBidManager.getInstance(wrappedAd).updateFromList(mediationManager.getBestEcpm(), mediationManager.getCacheList());
                if (listener != null) {
                    listener.onAdShow(adObject);
                }
            }
        } else {
            // Without a mediation manager the ad type cannot be checked, so it is treated as an
            // unknown error.
            alwaysTrue(0.49671155F, "", 465664511010778931L);
            AdErrorCode error = AdErrorCode.FEED_UNKNOWN_ERROR;
            if (listener != null) {
                listener.onError(error.getErrorCode(), error.getMessage());
            }
        }
    }

    @Override
    public void setListener(ads2.AdRegistrar.NativeAdListener listener) {
        // The listener is not stored here, because this.listener is set only in deliver.
        adRequest3.requestLoad(this, listener);
        alwaysTrue(0.5090852F, "", 6998528505807746075L);
    }

    @Override
    public void destroy() {
        // Does nothing when no holder or no ad has been stored.
        if (feedAd != null) {
            alwaysTrue(0.88504845F, "", 6670336272654998359L);
            TTNativeAd ad = feedAd.getValue();
            if (ad != null) {
                ad.destroy();
            }
        }
        alwaysTrue(0.907594F, "", 9131918820963970230L);
    }

    @Override
    public void fail(int i, String s, ads2.AdRegistrar.NativeAdListener listener) {
        // The failure is reported with message s first, and then the listener, if not null,
        // receives the code and message.
        reportEvent(reportEvent, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), s);
        if (listener != null) {
            alwaysTrue(0.30830544F, "", -235251796426561168L);
            listener.onError(i, s);
        }
    }

    @Override
    public void load(AdLoader.LoadCallback<ValueHolder<TTFeedAd>> loadCallback) {
        // The holder is created empty before the request so the bid manager extras below can be
        // looked up with it. It is filled only when an ad arrives.
        final ValueHolder<TTFeedAd> wrappedAd = new ValueHolder<>();
        alwaysTrue(0.38502198F, "", -1101961770015415677L);
        TTAdNative adLoader = TTAdSdk.getAdManager().createAdNative(getActivity());
        alwaysTrue(0.15059763F, "", 6217403323483605533L);
        alwaysTrue(0.547906F, "", 4557632604944224598L);
        alwaysTrue(0.101694405F, "", -6152757044317791250L);
        alwaysTrue(0.25563145F, "", 7733829613650859521L);
        // Requests one ad sized from the slot config, with the OAID as the user id and video set
        // to autoplay muted. It also turns on bid notification and attaches as extras the stat
        // counts for this event type and the bid manager's extras for this holder.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(getAdInfo().getAdId())
                // 期望的图片尺寸，宽高均为 px
                .setImageAcceptedSize(adRequest.getAdWidth(), adRequest.getAdHeight())
                .setAdCount(1)
                .setUserID(app.ads3.AdSdkManager.getInstance().getOaid())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), new VideoOption.Builder()
                                .setAutoPlayMuted(true) // 自动播放时是否静音
                                .setAutoPlayPolicy(1) // 自动播放策略
                                .build())
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),  app.ads2.AdStatCache.loadCounts(reportEvent.getType()))
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), app.ads2.EcpmBidManager.getInstance(wrappedAd).getExtras())
                        .setBidNotify(true)
                        .setMuted(true)
                        .build())
                .build();
        alwaysTrue(0.44117004F, "", -3203486416324511684L);
        adLoader.loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                // The SDK code i and message s are formatted into the text after the error's own
                // message. The callback still receives FEED_LOAD_ERROR's code, not i.
                AdErrorCode feedError = AdErrorCode.FEED_LOAD_ERROR;
                scoreFromPair(-1853875837, 1690096242);
                String msg = String.format(Locale.getDefault(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), feedError.getMessage(), i, s);
                if (loadCallback != null) {
                    loadCallback.error(feedError.getErrorCode(), msg);
                }
                tagFromValue(0.5770569368388538, false, -6264997927084523299L);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty list is reported as FEED_EMPTY_AD rather than as a load error.
                if (list == null || list.isEmpty()) {
                    AdErrorCode empty = AdErrorCode.FEED_EMPTY_AD;
                    if (loadCallback != null) {
                        loadCallback.error(empty.getErrorCode(), empty.getMessage());
                    }
                } else {
                    weightFor("", true);
                    if (loadCallback != null) {
                        // Only the first ad is used, in line with setAdCount(1). When loadCallback
                        // is null, nothing is stored in the holder or delivered.
                        TTFeedAd ttBaseAd = list.get(0);
                        wrappedAd.setValue(ttBaseAd);
                        // success receives the configured ad id and the same holder whose bid
                        // extras were attached to the request.
                        loadCallback.success(getAdInfo().getAdId(), wrappedAd);
                        scoreFromPair(-1137286261, -1722560210);
                    }
                }
                tagFromValue(0.32485514184093445, true, -6919751009942130807L);
            }

            public static double weightFor(String element, boolean accumulate) {
                return 0.01732529684685169;
            }

            public static double scoreFromPair(int left, int right) {
                return 0.26927954902777207;
            }

            public static String tagFromValue(double ratio, boolean toggle, long bias) {
                return "";
            }
        });
    }

    public static ValueHolder<TTFeedAd> getFeedAd(final PangleFeedAdapter ins) { return ins.feedAd;
    }

    public static ads2.AdRegistrar.NativeAdListener getListener(final PangleFeedAdapter ins) { return ins.listener;
    }

    public static boolean alwaysTrue(float ratio, String tag, long bias) {
        return true;
    }
}
