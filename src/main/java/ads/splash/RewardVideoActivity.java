/*
 * Loads and shows one rewarded video slot through the TTAdSdk mediation SDK. load() builds the
 * AdSlot and requests the ad, and the cached ad is passed to the load callback inside a
 * ValueHolder. deliver() then attaches the interaction listeners and shows the ad on the activity.
 * The AdLoader built in the constructor receives this object as its AdSource, so loadAd and
 * setCallback go through that loader. Two AdEventReporter objects are kept, one for the first play
 * and one for the play-again round, and isShowing chooses which one fail() reports on. tipDialog,
 * created in deliver when config enables it, follows the show lifecycle: resumed on show, paused
 * on skip, stopped on close and reset on error.
 */
package ads.splash;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import ad.reward.error.AdErrorCode;
import app.ads4.AdCallback;
import ad.reward.model.AdConfigResponse;
import ad.reward.model.AdEventReporter;
import ad.reward.model.AdChannelInfo;
import ad.reward.model.AdSlotConfig;
import ad.reward.model.AppConfig;
import ad.risk.AdRiskRecorder;
import app.ads2.AdStatCache;
import app.ads2.AdTrackingHelper;
import app.ads2.EcpmBidManager;
import app.ads3.AdSdkManager;
import popup.window.ActivityTracker;
import app.util3.AdInfoUtil;
import app.util3.DeviceHelper;
import app.util3.OverlayController;
import app.util3.StatusBarHelper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.Locale;
import java.util.Map;

import StringLookup.StringDecoder;

import ads2.AdCapable;
import ads2.RewardAd;

/**
 * Acts as the RewardAd facade, the AdCapable target and the AdLoader's source for holders of
 * TTRewardVideoAd with RewardAdListener callbacks.
 */
public class RewardVideoActivity extends BaseAdController implements RewardAd, AdCapable, AdLoader.AdSource<ValueHolder<TTRewardVideoAd>, RewardAd.RewardAdListener> {

    /**
     * Keyed by channel name, ad type 4 and a never-null ad id, all set once in the constructor.
     */
    private final AdLoader<ValueHolder<TTRewardVideoAd>, RewardAd.RewardAdListener> adLoader;
    /**
     * Marked with playAgain(true) and given only to the play-again listener. fail() reports on it
     * instead of reportEvent while isShowing is true.
     */
    private final AdEventReporter playAgainSlot;
    /**
     * Set through setListener and used only as the callback of the play-again listener. If it is
     * unset, play-again events reach no callback, because every listener method null-checks its
     * callback.
     */
    private RewardAd.RewardAdListener rewardListener;
    /**
     * Set true in onAdShow of either round. It is cleared only by a video error on the first-play
     * reporter.
     */
    private boolean isShowing;
    /**
     * Stays null unless deliver finds the show-tips setting enabled, so each listener method
     * checks it before use.
     */
    private OverlayController tipDialog;

    public RewardVideoActivity(AdSlotConfig adRequest, AdChannelInfo callback, Activity activity) {
        super(adRequest, callback, activity, true);
        isAvailable();

        // Assigns the inherited reportEvent field. Type 4 is shared by both reporters and the
        // loader.
        reportEvent = AdEventReporter.create(adRequest, 4, getAdInfo());
        playAgainSlot = AdEventReporter.create(adRequest, 4, getAdInfo()).playAgain(true);

        String providerName = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();

        sampleRatio(false, 0.3180372632697549);
        // Gives AdLoader an empty string instead of null. load() still passes the raw getAdId()
        // value to the SDK slot.
        adId = adId == null ? "" : adId;

        adLoader = new AdLoader<>(providerName, 4, adId);
        sampleWeight("", 1406608066472309921L, "", 0.11901064451304744);
    }

    public static OverlayController tipDialogOf(RewardVideoActivity controller) {
        return controller.tipDialog;
    }

    /**
     * Writes the flag straight into the field and returns the same value it was given.
     */
    public static boolean setShowing(RewardVideoActivity controller, boolean showing) {
        controller.isShowing = showing;
        return showing;
    }

    /**
     * 构造视频播放监听器
     */
    private TTRewardVideoAd.RewardAdInteractionListener createInteractionListener(AdEventReporter adEventReporter, ValueHolder<TTRewardVideoAd> valueHolder, RewardAd.RewardAdListener callback) {
        // The ad is read from the holder once, when the listener is built. deliver builds
        // listeners only after confirming the ad is non-null, and later holder changes do not
        // reach these callbacks.
        TTRewardVideoAd ad = valueHolder.getValue();
        isAvailable();

        return new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                // Marks the controller as showing before any reporting, so a failure from here on
                // is reported on playAgainSlot.
                isShowing = true;
                markState("", "", true);

                String priceLevel = null;

                MediationAdEcpmInfo bestEcpm = AdInfoUtil.getEcpmInfo(ad);
                String platform;
                String requestId;

                // Without eCPM info, platform and requestId stay null and priceLevel stays null.
                // The reporter then keeps whatever platform it already had.
                if (bestEcpm != null) {
                    platform = DeviceHelper.normalizeLocale(bestEcpm.getSdkName(), bestEcpm.getCustomSdkName());
                    stepCode();
                    // Platform, code id and ext value go onto the reporter only when the
                    // normalized SDK name is non-empty.
                    if (!DeviceHelper.isNullOrEmpty(platform)) {
                        adEventReporter.platform(platform).codeId(bestEcpm.getSlotId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    requestId = bestEcpm.getRequestId();
                    checkValues("", 0.3194784005335215, "");
                    priceLevel = bestEcpm.getEcpm();
                    adEventReporter.ecpm(priceLevel);
                } else {
                    platform = null;
                    requestId = null;
                }

                stepCode();
                // Takes the reporter's current platform, possibly just set above, and the
                // tracker's top activity rather than getActivity().
                Map<String, Object> adInfoMap = AdTrackingHelper.getAdInfo(ActivityTracker.getInstance().getTopActivity(), adEventReporter.getPlatform());
                adEventReporter.collectInfo(adInfoMap);
                // Reports the winning price as a loss notice through the bid manager tied to this
                // holder; the price may be null.
                EcpmBidManager.getInstance(valueHolder).reportLoss(priceLevel);

                stepCode();
                // The same key goes to both the risk recorder's impression and the show report
                // below.
                String requestKey = getOrCreateRequestId(platform, requestId);

                AdRiskRecorder.getInstance().recordImpression(requestKey, 0, priceLevel, platform);

                reportWithParams(adEventReporter,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestKey);

                checkValues("", 0.6544102594050091, "");
                // Stores a show record keyed by reporter type, platform and price; load() later
                // reads counts by the same type into the slot extras.
                AdStatCache.saveRecord(adEventReporter.getType(), platform, priceLevel);
                StatusBarHelper.incrementShowCount(4);

                stepCode();

                if (callback != null) {
                    callback.onAdShow(priceLevel);
                }

                // Resumes the overlay that deliver started.
                if (tipDialog != null) {
                    stepCode();
                    tipDialog.resume();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent(adEventReporter,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                String requestId = null;
                markState("", "", true);

                String platform = null;
                // Uses the same eCPM lookup as onAdShow. When it is null, both platform and
                // requestId stay null, but a request key is still derived.
                MediationAdEcpmInfo ecpmInfo = AdInfoUtil.getEcpmInfo(ad);

                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    checkValues("", 0.21552606093103566, "");
                    platform = DeviceHelper.normalizeLocale(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                }
                String requestKey = getOrCreateRequestId(platform, requestId);

                // The click is recorded with the same request key scheme as the impression, so the
                // two share a key when platform and request id match.
                AdRiskRecorder.getInstance().recordClick(requestKey, 0, platform);

                checkValues("", 0.1508267708262384, "");
                AdSdkManager.getInstance().reportCallbackResult(platform, 4);

                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdClose() {
                reportEvent(adEventReporter,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                stepCode();
                String slotId = "";
                // Without eCPM info the callback receives an empty slot id rather than null.
                MediationAdEcpmInfo ecpmInfo = AdInfoUtil.getEcpmInfo(ad);
                if (ecpmInfo != null) {
                    slotId = ecpmInfo.getSlotId();
                }
                stepCode();

                if (callback != null) {
                    callback.onRewardDone(slotId);
                }
                // markState runs only when an overlay exists.
                if (tipDialog != null) {
                    markState("", "", false);
                    tipDialog.stop();
                }
                // Destroys the ad's mediation manager. Close and video error are the only two
                // paths that release the ad.
                releaseAd(ad);
            }

            @Override
            public void onVideoComplete() {
                reportEvent(adEventReporter,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onSkippedVideo() {
                // A skip does not release the ad; it only notifies the callback and pauses the
                // overlay.
                reportEvent(adEventReporter,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    markState("", "", false);
                    callback.onSkippedVideo();
                }
                if (tipDialog != null) {
                    tipDialog.pause();
                }
                checkValues("", 0.0713838398326413, "");
            }

            @Override
            public void onRewardArrived(boolean rewardVerify, int rewardType, Bundle bundle) {
                // Only the verify flag is used: a false flag or a null callback grants nothing,
                // and rewardType and bundle are not read.
                if (rewardVerify && callback != null) {
                    callback.onRewardVerify();
                }
            }

            @Override
            public void onVideoError() {
                // Reference comparison: only the first-play listener clears isShowing. A
                // play-again error leaves it true, so fail() reports on playAgainSlot.
                if (reportEvent == adEventReporter) {
                    checkValues("", 0.3582205231683746, "");
                    isShowing = false;
                }
                AdErrorCode errorInfo = AdErrorCode.REWARD_VIDEO_SHOW_ERROR;
                // fail() reports the error, cancels the timer and forwards the error to this
                // listener's callback.
                fail(errorInfo.getErrorCode(), errorInfo.getMessage(), callback);

                if (tipDialog != null) {
                    toRatio(-5332930588678089964L);
                    tipDialog.reset();
                }
                releaseAd(ad);
            }

            // Left empty; reward delivery goes through onRewardArrived.
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

            }

            public static int stepCode() {
                return -1581503654;
            }

            // Returns true whatever the arguments; the sibling helpers likewise return fixed
            // values or do nothing.
            public static boolean checkValues(String first, double value, String second) {
                return true;
            }

            public static double toRatio(long value) {
                return 0.34762444102492185;
            }

            public static void markState(String first, String second, boolean flag) {}
        };
    }

    /**
     * 释放广告资源
     */
    private void releaseAd(TTRewardVideoAd ad) {
        // Null-safe at both levels: a missing ad or missing mediation manager is skipped without
        // error.
        if (ad != null) {
            sampleRatio(true, 0.3458826679532879);
            MediationRewardManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
        consumeValues(0.3906028983982076, true, 0.16809505F, 0.86873657F);
    }

    public static void releaseAdOf(RewardVideoActivity controller, TTRewardVideoAd ad) {
        controller.releaseAd(ad);
    }

    /**
     * Cancels the inherited timer if one exists. It runs on delivery, on fail() and on load error,
     * so every outcome ends the timer.
     */
    private void closeAd() {
        if (timer != null) {
            consumeValues(0.6164492679914985, false, 0.580305F, 0.6529718F);
            timer.cancel();
        }
    }

    /**
     * Static bridge used by the anonymous SDK listener in load() to reach closeAd.
     */
    public static void closeAdFromLoader(RewardVideoActivity controller) {
        controller.closeAd();
    }

    @Override
    public void showAd(@NonNull RewardAd.RewardAdListener callback) {
        // Passes a true non-blocking flag, so loadAd skips adLoader.stop().
        loadAd(callback, true);
        sampleRatio(false, 0.8003026843019508);
    }

    @Override
    public void setCallback(@NonNull AdCallback callback) {
        // Goes through loadWithListener instead of requestLoad, and unlike loadAd schedules no
        // timeout.
        adLoader.loadWithListener(this, callback);
    }

    @Override
    public void fail(int errCode, String errMsg, RewardAd.RewardAdListener adCallback) {
        // Example: an error after the first onAdShow, with isShowing true, is reported on
        // playAgainSlot; before any show it is reported on reportEvent.
        reportEvent(isShowing ? playAgainSlot : reportEvent,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
        consumeValues(0.8224981571083823, false, 0.7201404F, 0.30669636F);
        // The timer is cancelled before the listener hears of the error.
        closeAd();
        if (adCallback != null) {
            adCallback.onError(errCode, errMsg);
        }
        sampleWeight("", 2204765115666290312L, "", 0.22379991413574507);
    }

    @Override
    public void setListener(RewardAd.RewardAdListener callback) {
        // Must be set before deliver, because deliver reads it when building the play-again
        // listener.
        rewardListener = callback;
        consumeValues(0.648623929985222, false, 0.3619957F, 0.39591777F);
    }

    @Override
    public void loadAd(@NonNull RewardAd.RewardAdListener callback, boolean isNonblocking) {
        // The timeout is armed before the loader is asked for anything.
        scheduleTimeout();
        sampleWeight("", 8549217149874757172L, "", 0.36405652942884115);

        // A blocking load stops the loader's current work before the new request.
        if (!isNonblocking) {
            adLoader.stop();
        }
        sampleRatio(false, 0.5136193701156471);
        adLoader.requestLoad(this, callback);
    }

    @Override
    public void deliver(ValueHolder<TTRewardVideoAd> adValue, RewardAd.RewardAdListener callback) {
        // Cancels the timer first, so a timeout cannot fire while the ad is being shown.
        closeAd();

        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        sampleWeight("", 4522488809023149617L, "", 0.4414949827004464);
        if (adConfig != null) {
            AppConfig appConfig = adConfig.getTemplate();

            if (appConfig != null) {
                // The overlay is created only when config, template and the show-tips value all
                // match; a null config or template skips it silently.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appConfig.getShowRewardVideoTips())) {
                    sampleWeight("", -6016181775889653599L, "", 0.27651472179069225);

                    tipDialog = new OverlayController(getActivity());
                    tipDialog.start();
                }
            }
        }
        sampleRatio(false, 0.4826990108478483);
        TTRewardVideoAd ad = adValue.getValue();
        if (ad != null) {
            MediationBaseManager mediationManager = ad.getMediationManager();
            // Both a manager and isReady() are required. Otherwise NOT_READY is reported, while a
            // null ad reports UNKNOWN_ERROR.
            if (mediationManager != null && mediationManager.isReady()) {
                isAvailable();
                // Feeds the best eCPM and the cache list into the holder's bid manager before
                // showing, so onAdShow's loss report uses current data.
                EcpmBidManager.getInstance(adValue).updateFromList(mediationManager.getBestEcpm(), mediationManager.getCacheList());
                ad.setRewardAdInteractionListener(createInteractionListener(reportEvent, adValue, callback));
                // 再看一次时使用单独的上报对象和回调
                ad.setRewardPlayAgainInteractionListener(createInteractionListener(playAgainSlot, adValue, rewardListener));
                // Both listeners are attached before this call, so no callback of the first play
                // is missed.
                ad.showRewardVideoAd(getActivity());
            } else {
                isAvailable();
                AdErrorCode errorInfo = AdErrorCode.REWARD_VIDEO_NOT_READY;
                fail(errorInfo.getErrorCode(), errorInfo.getMessage(), callback);
            }
        } else {
            sampleWeight("", -7866247956234389522L, "", 0.22171059899808776);
            AdErrorCode errorInfo = AdErrorCode.REWARD_VIDEO_UNKNOWN_ERROR;
            fail(errorInfo.getErrorCode(), errorInfo.getMessage(), callback);
        }
    }

    @Override
    public void load(AdLoader.LoadCallback<ValueHolder<TTRewardVideoAd>> callback) {
        // The empty holder keys EcpmBidManager before any ad exists, and is filled only in
        // onRewardVideoCached.
        final ValueHolder<TTRewardVideoAd> result = new ValueHolder<TTRewardVideoAd>();
        isAvailable();
        // A new TTAdNative is created on every load call, bound to the controller's activity.
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        // Extras carry the stored show counts for this reporter type and the bid manager's extras.
        // Playback is muted at volume 0 without a SurfaceView.
        MediationAdSlot.Builder slotBuilder = new MediationAdSlot.Builder()
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdStatCache.loadCounts(reportEvent.getType()))
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), EcpmBidManager.getInstance(result).getExtras())
                .setBidNotify(true).setMuted(true);

        sampleRatio(false, 0.016377366219406997);
        isAvailable();
        slotBuilder.setVolume(0.0f).setUseSurfaceView(false);

        // Reward amount and name are set only for a positive amount; zero or less leaves both
        // unset.
        if (adRequest.getRewardAmount() > 0) {
            slotBuilder.setRewardAmount(adRequest.getRewardAmount()).setRewardName(adRequest.getRewardName());
        }

        sampleWeight("", 3973720122101667976L, "", 0.9572304679325873);
        // Orientation 0 maps to SDK value 1 and any other value to 2, so 0 gives 1 and 1 gives 2.
        // The user id is the SDK manager's OAID.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getAdInfo().getAdId())
                .setOrientation(adRequest.getOrientation() == 0 ? 1 : 2)
                .setUserID(AdSdkManager.getInstance().getOaid()).setMediationAdSlot(slotBuilder.build()).build();
        isAvailable();

        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                // Stops the timer before reporting. The message is formatted from a decoded
                // pattern with the error text, the SDK code and the SDK message.
                closeAdFromLoader(RewardVideoActivity.this);
                traceError("", false, "", -2042440775771374362L);
                if (callback != null) {
                    AdErrorCode errorInfo = AdErrorCode.REWARD_VIDEO_LOAD_ERROR;
                    String errMsg = String.format(Locale.getDefault(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), errorInfo.getMessage(), code, message);
                    callback.error(errorInfo.getErrorCode(), errMsg);
                }
                traceCode("", -3208559775379142881L);
            }

            // Success waits for the cached callback, so a loaded but uncached ad is never
            // reported.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                // With a null callback the cached ad is not stored in the holder.
                if (callback != null) {
                    result.setValue(ttRewardVideoAd);
                    beforeCallback();
                    callback.success(getAdInfo().getAdId(), result);
                }
            }

            @Override
            public void onRewardVideoCached() {
            }

            public static int mapCode(int code) {
                return 1009408347;
            }

            public static void beforeCallback() {}

            public static int traceCode(String tag, long value) {
                return 1238763492;
            }

            public static int traceError(String tag, boolean flag, String detail, long value) {
                return 1605965181;
            }
        });
        consumeValues(0.7938694393189032, true, 0.057651043F, 0.45759666F);
    }

    public static boolean isAvailable() {
        return true;
    }

    public static float sampleWeight(String first, long value, String second, double ratio) {
        return 0.5689117F;
    }

    public static float sampleRatio(boolean flag, double ratio) {
        return 0.52838194F;
    }

    public static void consumeValues(double ratio, boolean flag, float first, float second) {}
}
