/*
 * Shows interstitial ads from the AnyThink SDK and turns their events into reward-ad callbacks,
 * reports and risk records. showAd starts a non-multi loadAd, which schedules the timeout and asks
 * AdLoader to load, passing this adapter as the AdSource. load creates an ATInterstitial whose
 * first listener only reports a ready ad or an error 12300 back to the loader. deliver then
 * cancels the timer, installs the show-phase listener from createAdListener and shows the ad, or
 * fails with 12500. Show, click, close and playback-error events drive the RewardAdListener and
 * AdRiskRecorder.
 */
package ads.splash;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import ad.reward.model.AdSlotConfig;
import ad.reward.model.AdEventReporter;
import ad.reward.model.AdChannelInfo;

import ad.risk.AdRiskRecorder;

import app.util3.StatusBarHelper;
import app.util3.DeviceHelper;
import app.util3.LogHelper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads2.RewardAdCallback;
import ads2.AdCapable;

import StringLookup.StringDecoder;

import app.ads4.AdCallback;

public class InterstitialAdapter extends BaseAdController implements RewardAdCallback, AdCapable, AdLoader.AdSource<ATInterstitial, RewardAdCallback.RewardAdListener> {

    /**
     * Replaced on every load call; the load listener reads this field when loading finishes, so it
     * sees the newest instance.
     */
    public ATInterstitial interstitial;
    private AdLoader adLoader;

    /**
     * Copies details of the network that served the ad into the report, only while the report's
     * platform still equals the StringDecoder value; once a non-empty label has replaced it, later
     * calls change nothing.
     */
    private void updateAdInfo(ATAdInfo entity) {
            if (entity == null) {
                return;
            }
            if (reportEvent != null) {
                if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(reportEvent.getPlatform())) {
                    String platform = DeviceHelper.getNetworkTypeLabel(entity.getNetworkFirmId());
                    if (!DeviceHelper.isNullOrEmpty(platform)) {
                        reportEvent.platform(platform);
                    }
                    String ecpm = String.valueOf(entity.getEcpm());
                    reportEvent.codeId(entity.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
    }

    /**
     * Installed by deliver just before show, replacing the load listener set in load.
     */
    private ATInterstitialExListener createAdListener(RewardAdCallback.RewardAdListener listener) {
            return new ATInterstitialExListener() {
                @Override
                public void onInterstitialAdLoaded() {
                    LogHelper.warnAlways(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                }

                // Load results are handled by the listener set in load, so these load callbacks do
                // nothing here.
                @Override
                public void onInterstitialAdLoadFail(AdError adError) {}

                @Override
                public void onInterstitialAdShow(ATAdInfo entity) {
                    String showId = entity.getShowId();
                    String ecpm = String.valueOf(entity.getEcpm());
                    String platform = DeviceHelper.getNetworkTypeLabel(entity.getNetworkFirmId());
                    // Runs before reporting so the show event carries the serving network's
                    // platform and ecpm.
                    updateAdInfo(entity);
                    // Clicks derive their request id from the same platform and show id, giving an
                    // impression and a click of one show the same inputs.
                    String requestId = getOrCreateRequestId(platform, showId);
                    AdRiskRecorder.getInstance().recordImpression(requestId, 1, ecpm, platform);
                    reportWithParams(reportEvent, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), "", requestId);
                    StatusBarHelper.incrementShowCount(5);
                    if (listener != null) {
                        // ecpm is passed on scaled by 100, or 0.0 when it can't be parsed
                        String ecpmBonus;
                        try {
                            // For example an ecpm of "1.5" becomes "150.0".
                            double e1 = Double.parseDouble(ecpm);
                            ecpmBonus = String.valueOf(e1 * 100.0);
                        } catch (Exception e) {
                            ecpmBonus = String.valueOf(0.0);
                        }
                        listener.onAdShow(ecpmBonus);
                    }
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo entity) {}

                @Override
                public void onInterstitialAdVideoError(AdError entity) {
                    String message = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), entity.getCode(), entity.getFullErrorInfo());
                    LogHelper.warnAlways(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + message);
                    // Playback errors go through fail, so the listener gets onError with 12500 and
                    // the timer is cancelled.
                    fail(12500, message, listener);
                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo entity) {}

                @Override
                public void onInterstitialAdClose(ATAdInfo entity) {
                    // The reward is granted on close and carries the configured ad id, not a value
                    // from the SDK.
                    if (listener != null) {
                        listener.onReward(getAdInfo().getAdId());
                    }
                }

                @Override
                public void onInterstitialAdClicked(ATAdInfo entity) {
                    updateAdInfo(entity);
                    reportEvent(reportEvent, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                    if (listener != null) {
                        listener.onAdVideoBarClick();
                    }
                    String showId = entity.getShowId();
                    String platform = DeviceHelper.getNetworkTypeLabel(entity.getNetworkFirmId());
                    String requestId = getOrCreateRequestId(platform, showId);
                    AdRiskRecorder.getInstance().recordClick(requestId, 1, platform);
                }

                @Override
                public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {}

                @Override
                public void onDownloadConfirm(Context p0, ATAdInfo entity, ATNetworkConfirmInfo infoMe) {}

            };
    }

    /**
     * Cancels only the timer, if one is set; the ATInterstitial itself is kept.
     */
    private void releaseAd() {
            if (timer != null) {
                timer.cancel();
            }
    }

    @Override
    public void fail(int code, String message, RewardAdCallback.RewardAdListener listener) {
            // The failure is reported with its message before the timer is cancelled; the listener
            // always receives 12500, whatever code is passed in.
            reportEvent(reportEvent, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), message);
            releaseAd();
            if (listener != null) {
                listener.onError(12500, message);
            }
    }

    @Override
    public void setCallback(@NonNull AdCallback loadCallback) {
            // Passes this adapter to the loader as the AdSource, together with the caller's load
            // callback.
            adLoader.loadWithListener(this, loadCallback);
    }

    public InterstitialAdapter(AdSlotConfig configInfo, AdChannelInfo adRequestInfo, Activity activity) {
            super(configInfo, adRequestInfo, activity, true);
            reportEvent = AdEventReporter.create(configInfo, 5, getAdInfo());
            // A missing ad id becomes an empty string, so the loader is never given null.
            adLoader = new AdLoader<>(getAdInfo().getChannel(), 5, getAdInfo().getAdId() == null ? "" : getAdInfo().getAdId());
    }

    @Override
    public void deliver(ATInterstitial interstitial, RewardAdCallback.RewardAdListener listener) {
            // The timer is cancelled before readiness is checked, so it is stopped on both the
            // show and the failure path.
            releaseAd();
            if (interstitial != null && interstitial.isAdReady()) {
                // Setting the show-phase listener before show() routes show events to
                // createAdListener's handlers and not to the load listener.
                interstitial.setAdListener(createAdListener(listener));
                interstitial.show(getActivity());
            } else {
                fail(12500, StringDecoder.decode(new byte[] {}, new byte[] {}), listener);
            }
    }

    @Override
    public void loadAd(RewardAdCallback.RewardAdListener listener, boolean isMulti) {
            // The timeout is scheduled before anything is stopped or requested.
            this.scheduleTimeout();
            // Only a non-multi load stops the loader before the new request.
            if (!isMulti) {
                adLoader.stop();
            }
            adLoader.requestLoad(this, listener);
    }

    @Override
    public void showAd(RewardAdCallback.RewardAdListener listener) {
            // Showing always starts a fresh non-multi load; the ad itself is shown later from
            // deliver.
            this.loadAd(listener, false);
    }

    @Override
    public void load(final AdLoader.LoadCallback<ATInterstitial> callback) {
        // A new ATInterstitial is created on every call, using the configured ad id.
        interstitial = new ATInterstitial(getActivity(), getAdInfo().getAdId());
        interstitial.setAdListener(new ATInterstitialExListener() {

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {}

            @Override
            public void onDownloadConfirm(Context p0, ATAdInfo entity, ATNetworkConfirmInfo infoMe) {}

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {}

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {}

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {}

            @Override
            public void onInterstitialAdLoaded() {
                // A loaded event without a ready ad is still reported to the callback, as error
                // 12300.
                if (interstitial != null && interstitial.isAdReady()) {
                    if (callback != null) {
                        callback.success(getAdInfo().getAdId(),interstitial);
                    }
                } else if (callback != null) {
                    callback.error(12300, StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // A failed load cancels the timer and reports 12300, with the SDK's error code and
                // full error info formatted into the message.
                releaseAd();
                if (callback != null) {
                    String msg = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), adError.getCode(), adError.getFullErrorInfo());
                    callback.error(12300, msg);
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {}

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {}

            @Override
            public void onInterstitialAdVideoError(AdError adError) {}
        });
        interstitial.load();
    }
}
