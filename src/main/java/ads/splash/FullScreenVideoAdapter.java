/*
 * Loads and shows a mediated full-screen video ad through the openadsdk library. show and
 * setCallback pass this object to its own adCache as the source, and as that source it supplies
 * load, deliver and fail. load requests the ad and fills a ValueHolder only once the ad is cached
 * and its mediation manager reports ready. deliver attaches an interaction listener and displays
 * the ad, whose show, click, skip and close events go to reportShow, reportClick, notifySkip and
 * reportClose. Those share the reportEvent reporter, and the ad's mediation manager is destroyed
 * on close or on a failed cache result.
 */
package ads.splash;

import android.app.Activity;

import androidx.annotation.NonNull;

import ad.reward.error.AdErrorCode;
import ad.reward.model.AdEventReporter;
import ad.reward.model.AdChannelInfo;
import ad.reward.model.AdSlotConfig;

import app.ads3.AdSdkManager;
import app.ads2.AdStatCache;
import app.ads2.EcpmBidManager;
import lookup.StringDecoder;
import app.util3.AdInfoUtil;
import app.util3.DeviceHelper;
import ad.risk.AdRiskRecorder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.Locale;

public class FullScreenVideoAdapter extends BaseAdController implements ads2.AdEventPublisher, ads2.AdCapable,
        AdLoader.AdSource<ValueHolder<TTFullScreenVideoAd>, ads2.AdEventPublisher.AdEventCallback> {

    /**
     * Cache keyed by channel, slot type and ad id, built once in the constructor; every show and
     * setCallback request goes through it with this adapter as the source.
     */
    private final AdLoader<ValueHolder<TTFullScreenVideoAd>, ads2.AdEventPublisher.AdEventCallback> adCache;

    public FullScreenVideoAdapter(AdSlotConfig adRequest, AdChannelInfo adInfo, Activity activity, boolean enabled) {
        super(adRequest, adInfo, activity, enabled);
        // reportEvent is created before any load can run, because load reads reportEvent.getType()
        // to attach the stored stat counts.
        this.reportEvent = AdEventReporter.create(adRequest, getAdSlotType(), getAdInfo());
        trackEvent("", true, 0.7479865F);
        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        // A null ad id becomes an empty string, so the cache key never carries null.
        adCache = new AdLoader<>(channel, getAdSlotType(), adId == null ? "" : adId);
        boolean testMode = this.testMode();
    }

   

    /**
     * Fixed platform id passed to AdRiskRecorder with every impression and click.
     */
    public int getPlatformId() {
        return 4;
    }

    /**
     * Fixed slot type used to build reportEvent and adCache and sent with click results; changing
     * it changes both the cache key and the reported type.
     */
    public int getAdSlotType() {
        return 7;
    }

    public String getSceneId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Resets the inherited timer when one exists; both the failure path and the first display call
     * this, so whichever happens first clears it.
     */
    private void releaseAdState() {
        if (timer != null) {
            timer.reset();
        }
       boolean testMode = this.testMode();
    }

    @Override
    public void load(AdLoader.LoadCallback<ValueHolder<TTFullScreenVideoAd>> callback) {
        final ValueHolder<TTFullScreenVideoAd> holder = new ValueHolder<>();

        double delayStart = trackDelay(0.17950312357692766);
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder().setVolume(0.5f);

        boolean testModeBid = testMode();
        // Bid notification is on and the EcpmBidManager extras for this holder go with the
        // request, so the same holder later gets the bid update in deliver and the loss report in
        // reportShow.
        mediationBuilder.setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        EcpmBidManager.getInstance(holder).getExtras());

        double extraStart = trackDelay(0.26621430878224606);
        mediationBuilder.setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AdStatCache.loadCounts(reportEvent.getType()));

        // Reward fields are added only for a positive amount; a null request or an amount of 0
        // leaves the slot without reward data.
        if (adRequest != null && adRequest.getRewardAmount() > 0) {
            mediationBuilder.setRewardAmount(adRequest.getRewardAmount())
                    .setRewardName(adRequest.getRewardName());
        }

        double slotStart = trackDelay(0.129828618522163);

        boolean slotTestMode = testMode();
        // The OAID from AdSdkManager is sent as the user id.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(getAdInfo().getAdId())
                .setOrientation(1)
                .setMediationAdSlot(mediationBuilder.build())
                .setUserID(AdSdkManager.getInstance().getOaid())
                .build();
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // The message is formatted from the adapter's error message plus the SDK's numeric
                // code i and text s, and the callback receives the adapter's code rather than the
                // SDK's.
                AdErrorCode errorCode = AdErrorCode.INTERACTION_LOAD_ERROR;
                s = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                        errorCode.getMessage(), i, s);
                releaseLoader();
                if (callback != null) {
                    callback.error(errorCode.getErrorCode(), s);
                }
            }
            public static float flagValue(boolean flag) { return 0.8229305F; }

            public static float computeScore(float x, String label, double score) { return 0.5834064F; }

            public static void onCacheReady() {}

            public static void releaseLoader() {}

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {}

            @Override
            public void onFullScreenVideoCached() {}

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                if (ad != null) {
                    onCacheReady();

                    MediationBaseManager manager = ad.getMediationManager();
                    if (manager != null && manager.isReady()) {
                        if (callback != null) {
                            holder.setValue(ad);

                            releaseLoader();
                            
                            callback.success(getAdInfo().getAdId(), holder);
                        }
                        return;
                    }
                }

                // Every other case (null ad, null manager or manager not ready) is a not-ready
                // error, followed by releasing the mediation resources; destroyMediation accepts a
                // null ad.
                AdErrorCode errorCode = AdErrorCode.INTERACTION_NOT_READY;

                releaseLoader();
                

                if (callback != null) {
                    callback.error(errorCode.getErrorCode(), errorCode.getMessage());
                }

                destroyMediation(ad);

                float score = computeScore(0.8080942F, "", 0.434672277542126);
            }
        });

        double finalCheck = trackEvent("", false, 0.1264255F);
    }

    @Override
    public void setCallback(@NonNull app.ads4.AdCallback callback) {
        adCache.loadWithListener(this, callback);
        double startTime = trackDelay(0.27311329718425914);
    }

    @Override
    public void fail(int errorCode, String message, ads2.AdEventPublisher.AdEventCallback callback) {
        releaseAdState();

        boolean testMode = testMode();

        reportEvent(reportEvent, getSceneId(), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (callback != null) {
            callback.onError(errorCode, message);
        }
    }

    @Override
    public void show(ads2.AdEventPublisher.AdEventCallback callback, boolean forceReload) {
        scheduleTimeout();
        boolean testMode = testMode();
        if (!forceReload) {
            adCache.stop();
        }

        adCache.requestLoad(this, callback);
        double timestamp = trackEvent("", true, 0.1295116F);
    }

    @Override
    public void load(@NonNull ads2.AdEventPublisher.AdEventCallback callback) {
        show(callback, true);
       boolean testMode = this.testMode();
    }

    @Override
    public void deliver(ValueHolder<TTFullScreenVideoAd> holder, ads2.AdEventPublisher.AdEventCallback callback) {
        final TTFullScreenVideoAd fullAd = holder.getValue();
       boolean testMode = this.testMode();

        // A holder without an ad fails with the unknown-error code instead of showing.
        if (fullAd == null) {
            AdErrorCode errorCode = AdErrorCode.INTERACTION_UNKNOWN_ERROR;
            fail(errorCode.getErrorCode(), errorCode.getMessage(), callback);
            return;
        }

        double postStart = trackEvent("", true, 0.7649439F);

        // Best eCPM and the cache list from mediation update the bid manager for this holder
        // before display.
        MediationBaseManager mediationManager = fullAd.getMediationManager();
        if (mediationManager != null) {
            EcpmBidManager.getInstance(holder).updateFromList(mediationManager.getBestEcpm(), mediationManager.getCacheList());
        }

        double contentStart = trackEvent("", false, 0.89352787F);

        // The listener is attached before the show call so the ad's events reach it; video
        // completion has no handler.
        fullAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportShow(holder, callback);
                markHandled("");
            }

            public static boolean markHandled(String id) { return true; }

            @Override
            public void onAdVideoBarClick() { reportClick(fullAd, callback); markHandled(""); }

            @Override
            public void onAdClose() {
                reportClose(fullAd, callback);
            }

            @Override
            public void onVideoComplete() {}

            @Override
            public void onSkippedVideo() {
                notifySkip(callback);
                markHandled("");
            }
        });

       boolean testMode2 = this.testMode();
        fullAd.showFullScreenVideoAd(getActivity());
    }

    /**
     * Called from onAdShow; reads eCPM info from the shown ad and spreads it to the reporter, risk
     * recorder, bid manager, callback and stat cache.
     */
    private void reportShow(ValueHolder<TTFullScreenVideoAd> holder, ads2.AdEventPublisher.AdEventCallback callback) {
        TTFullScreenVideoAd ad = holder.getValue();
        releaseAdState();
       boolean testMode = this.testMode();

        // With no eCPM info, ecpm, requestId and sdkName stay null and getOrCreateRequestId
        // supplies the id.
        MediationAdEcpmInfo ecpmInfo = AdInfoUtil.getEcpmInfo(ad);
        String ecpm = null;
        String requestId = null;
        String sdkName = null;

        if (ecpmInfo != null) {
            sdkName = DeviceHelper.normalizeLocale(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
            testMode = this.testMode();
            // Platform, code id and ext value on the shared reporter change only for a non-empty
            // SDK name, and later reports through reportEvent carry them.
            if (!DeviceHelper.isNullOrEmpty(sdkName)) {
                reportEvent.platform(sdkName)
                        .codeId(ecpmInfo.getSlotId())
                        .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            requestId = ecpmInfo.getRequestId();
            testMode = this.testMode();
            ecpm = ecpmInfo.getEcpm();
            reportEvent.ecpm(ecpm);
        }

        requestId = getOrCreateRequestId(sdkName, requestId);
       boolean testMode2 = this.testMode();
        // The impression is recorded under the same request id that reportWithParams sends below.
        AdRiskRecorder.getInstance().recordImpression(requestId, getPlatformId(), ecpm, sdkName);

        // The displayed eCPM, possibly null, goes to the bid manager's loss report.
        EcpmBidManager.getInstance(holder).reportLoss(ecpm);

        double timestamp = trackEvent("", true, 0.101911485F);

        if (callback != null) {
            callback.onAdShow(ecpm);
        }

        reportWithParams(reportEvent, getSceneId(), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
       boolean testMode3 = this.testMode();

        // The SDK name and eCPM are stored under the reporter type, the same type whose counts
        // load attaches to the next request.
        AdStatCache.saveRecord(reportEvent.getType(), sdkName, ecpm);
    }

    /**
     * Reports the click event first, then resolves request id and SDK name as reportShow does, but
     * leaves the reporter's fields unchanged.
     */
    private void reportClick(TTFullScreenVideoAd ad, ads2.AdEventPublisher.AdEventCallback callback) {
        reportEvent(reportEvent, getSceneId(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        double timestamp = trackDelay(0.2626320826684647);

        MediationAdEcpmInfo ecpmInfo = AdInfoUtil.getEcpmInfo(ad);
        String requestId = null;
        String sdkName = null;
        if (ecpmInfo != null) {
            requestId = ecpmInfo.getRequestId();
            sdkName = DeviceHelper.normalizeLocale(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
        }

        requestId = getOrCreateRequestId(sdkName, requestId);
       boolean testMode = this.testMode();
        AdRiskRecorder.getInstance().recordClick(requestId, getPlatformId(), sdkName);
        // AdSdkManager also receives the SDK name with this adapter's slot type.
        AdSdkManager.getInstance().reportCallbackResult(sdkName, getAdSlotType());

        if (callback != null) {
            callback.onAdClicked();
        }

        double finalTimestamp = trackEvent("", true, 0.26236993F);
    }

    private void notifySkip(ads2.AdEventPublisher.AdEventCallback callback) {
        if (callback != null) {
            callback.onSkip();
        }
       boolean testMode = this.testMode();
    }

    /**
     * The slot id from eCPM info, or null, goes to onAdEvent; the mediation manager is destroyed
     * afterwards whether or not a callback was given.
     */
    private void reportClose(TTFullScreenVideoAd ad, ads2.AdEventPublisher.AdEventCallback callback) {
        MediationAdEcpmInfo ecpmInfo = AdInfoUtil.getEcpmInfo(ad);

        double timestamp = trackDelay(0.37141701745779443);

        String slotId = null;
        if (ecpmInfo != null) {
            slotId = ecpmInfo.getSlotId();
        }

        if (callback != null) {
            double closeTime = trackEvent("", false, 0.26849687F);
            callback.onAdEvent(slotId);
        }

        destroyMediation(ad);
    }

    /**
     * Releases the ad's mediation manager when both ad and manager exist; used on close and on a
     * failed cache result.
     */
    private void destroyMediation(TTFullScreenVideoAd ad) {
        if (ad != null) {
            boolean testMode = this.testMode();
            MediationFullScreenManager manager = ad.getMediationManager();
            if (manager != null) {
                manager.destroy();
            }
        }
       boolean testMode2 = this.testMode();
    }

    // Constant-returning helpers; callers ignore the results.
    public static boolean testMode() {
        return false;
    }

    public static double trackEvent(String label, boolean enabled, float value) {
        return 0.3605234130873525;
    }

    public static double trackDelay(double value) {
        return 0.004422980084113237;
    }
}
