/*
 * Adapts an AnyThink rewarded video ad to the app's RewardAd contract and to AdLoader.AdSource,
 * whose load and deliver methods take the loading callback and the loaded ad. loadAd starts a
 * timeout, stops the AdLoader unless the request is permanent, and asks it for a load. load builds
 * an ATRewardVideoAd whose listener turns SDK success or failure into LoadCallback calls. deliver
 * may start a tips overlay, then shows a ready ad with a second listener that reports impressions,
 * clicks and closes to the event reporter, the risk recorder and the caller. The shared base-class
 * timer is cancelled on play start, close, failure and load error.
 */
package ads.splash;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import app.ads4.AdCallback;

import ad.reward.model.AdConfigResponse;
import ad.reward.model.AdEventReporter;
import ad.reward.model.AdSlotConfig;
import ad.reward.model.AdChannelInfo;

import ad.risk.AdRiskRecorder;

import app.ads3.AdSdkManager;

import app.util3.StatusBarHelper;
import app.util3.DeviceHelper;
import app.util3.LogHelper;
import app.util3.OverlayController;

import ads2.AdCapable;
import ads2.RewardAd;

import StringLookup.StringDecoder;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Works as both the ad object handed to callers and the source the AdLoader loads through, so one
 * instance holds the reporter, loader and overlay for a single ad slot.
 */
public class AnyThinkRewardVideoAdapter extends BaseAdController implements RewardAd, AdCapable, AdLoader.AdSource<ATRewardVideoAd, RewardAd.RewardAdListener> {

    private static final String EMPTY_STRING = "";

    public static String getLogTag() {
        return EMPTY_STRING;
    }

    private AdLoader adLoader;
    /**
     * Created only in deliver, and only when the remote template enables the tips; otherwise it
     * stays null, which is why every listener checks it before use.
     */
    private OverlayController tipsDialog;

    /**
     * Type code 4 is passed to both the event reporter and the AdLoader, and later to
     * incrementShowCount. A null ad id becomes "" so the loader is never built with a null id.
     */
    public AnyThinkRewardVideoAdapter(AdSlotConfig adManagerContext, AdChannelInfo adRequest, Activity activity) {
        super(adManagerContext, adRequest, activity, true);
        this.reportEvent = AdEventReporter.create(adManagerContext, 4, this.getAdInfo());
        String decodedPid = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId() == null ? "" : getAdInfo().getAdId();
        this.adLoader = new AdLoader<>(decodedPid, 4, adId);
    }

    /**
     * Fills in the platform, network placement id, eCPM and extra value only when the reporter's
     * current platform equals the string from StringDecoder.decode. The platform is overwritten
     * only if the network label is non-empty. For example, an eCPM of 1.5 is stored as the string
     * "1.5".
     */
    private void reportPlatformInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) return;
        if (this.reportEvent == null) return;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.reportEvent.getPlatform())) {
            String platformName = DeviceHelper.getNetworkTypeLabel(atAdInfo.getNetworkFirmId());
            if (!DeviceHelper.isNullOrEmpty(platformName)) {
                this.reportEvent.platform(platformName);
            }
            String realEcpmValue = String.valueOf(atAdInfo.getEcpm());
            this.reportEvent.codeId(atAdInfo.getNetworkPlacementId()).ecpm(realEcpmValue).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Cancels only the base-class timeout timer; the overlay is handled separately by each
     * listener.
     */
    private void releaseAdResources() {
        if (timer != null) timer.cancel();
    }

    /**
     * Listener used while the ad is showing; its load callbacks stay empty because load attaches
     * its own listener for that phase.
     */
    private ATRewardVideoExListener createRewardListener(final RewardAd.RewardAdListener callback) {
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                String showId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());

                String networkName = DeviceHelper.getNetworkTypeLabel(entity.getNetworkFirmId());

                AnyThinkRewardVideoAdapter.this.reportPlatformInfo(entity);

                // The click handler calls getOrCreateRequestId with the same network name and show
                // id, so the impression and click records for one show are built from identical
                // inputs.
                String requestId = getOrCreateRequestId(networkName, showId);
                AdRiskRecorder.getInstance().recordImpression(requestId, 0, ecpm, networkName);

                AnyThinkRewardVideoAdapter.this.reportWithParams(AnyThinkRewardVideoAdapter.this.reportEvent, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);

                StatusBarHelper.incrementShowCount(4);
                if (callback != null) {
                    // The caller receives eCPM scaled by 100 as a string: 1.5 becomes 150.0 and is
                    // passed as "150.0". If parsing fails, the value stays 0.0 and "0.0" is sent.
                    double realEcpm = 0.00;
                    try {
                        // eCPM 乘以 100 后回传
                        double realEcpm1 = Double.parseDouble(ecpm);
                        realEcpm = realEcpm1 * 100;
                    } catch (Exception exception) {
                        // 解析失败时保持为 0
                    }
                    callback.onAdShow(String.valueOf(realEcpm));
                    LogHelper.warnAlways(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogHelper.warnAlways(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // 清除计时器
                releaseAdResources();
                if (tipsDialog != null) {
                    // Resumes the overlay started in deliver now that the video is on screen.
                    tipsDialog.resume();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                LogHelper.warnAlways(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
                // The SDK error code and full error text are merged into one message and routed
                // through fail, which reports it, cancels the timer and notifies the caller.
                String platformInfo = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                AnyThinkRewardVideoAdapter.this.fail(12400, platformInfo, callback);

                // 清除对话框
                if (tipsDialog != null) {
                    // Reset rather than stopped on playback failure, unlike the stop used when the
                    // ad closes.
                    tipsDialog.reset();
                }
            }

            @Override
            public void onReward(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                // The platform details are refreshed before the click event is reported so the
                // report carries the network that served the ad.
                AnyThinkRewardVideoAdapter.this.reportPlatformInfo(entity);
                AnyThinkRewardVideoAdapter.this.reportEvent(AnyThinkRewardVideoAdapter.this.reportEvent, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onAdVideoBarClick();
                    LogHelper.warnAlways(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogHelper.warnAlways(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                String showId = entity.getShowId();
                String networkName = DeviceHelper.getNetworkTypeLabel(entity.getNetworkFirmId());
                String requestId = getOrCreateRequestId(networkName, showId);
                AdRiskRecorder.getInstance().recordClick(requestId, 0, networkName);
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                // 清除计时器
                releaseAdResources();
                // The empty onReward callback means completion is signalled only here: closing the
                // ad reports the event and calls onRewardDone with the network placement id.
                AnyThinkRewardVideoAdapter.this.reportEvent(AnyThinkRewardVideoAdapter.this.reportEvent, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                if (callback != null) {
                    callback.onRewardDone(entity.getNetworkPlacementId());
                    LogHelper.warnAlways(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogHelper.warnAlways(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // 清除对话框
                if (tipsDialog != null) {
                    // Stops the overlay for good, since the ad is finished.
                    tipsDialog.stop();
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {
            }

            @Override
            public void onAgainReward(ATAdInfo entity) {
            }
        };
    }

    @Override
    public void showAd(@NonNull RewardAd.RewardAdListener callback) {
        // Showing always passes isPermanent false, so any load the AdLoader is already running is
        // stopped before a new request starts.
        this.loadAd(callback, false);
    }

    @Override
    public void deliver(ATRewardVideoAd obj, final RewardAd.RewardAdListener callback) {
        AdConfigResponse.AdConfigModel realAdConfig = AdSdkManager.getInstance().getAdConfig();
        // The overlay is started before the readiness check, so it is already running when the
        // not-ready branch calls fail.
        if (realAdConfig != null && realAdConfig.getTemplate() != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(realAdConfig.getTemplate().getShowRewardVideoTips())) {
            tipsDialog = new OverlayController(this.getActivity());
            tipsDialog.start();
        }
        // 广告已就绪时直接展示
        if (obj != null && obj.checkAdStatus().isReady()) {
            releaseAdResources();
            obj.setAdListener(createRewardListener(callback));
            obj.show(getActivity());
        } else {
            // A null or not-ready ad is turned into error 12400 through fail.
            fail(12400, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
    }

    @Override
    public void setCallback(@NonNull AdCallback callback) {
        // Hands the AdCallback to the loader together with this adapter as the source to load
        // from.
        this.adLoader.loadWithListener(this, callback);
    }

    @Override
    public void loadAd(@NonNull RewardAd.RewardAdListener callback, boolean isPermanent) {
        // Arms the timeout before any loading starts; releaseAdResources is the only place here
        // that cancels it.
        this.scheduleTimeout();

        // Only a permanent request lets the loader's current work continue.
        if (!isPermanent) {
            this.adLoader.stop();
        }

        this.adLoader.requestLoad(this, callback);
    }

    @Override
    public void fail(int code, String errorMsg, RewardAd.RewardAdListener callback) {
        // Reports the message, then cancels the timer. The code argument is not forwarded: onError
        // always receives 12400.
        reportEvent(reportEvent, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        // 清除计时器
        releaseAdResources();
        if (callback != null) {
            callback.onError(12400, errorMsg);
        }
    }

    @Override
    public void load(final AdLoader.LoadCallback callback) {
        // A fresh SDK ad object is created for each load, bound to the current activity and the ad
        // id.
        final ATRewardVideoAd obj = new ATRewardVideoAd(this.getActivity(), getAdInfo().getAdId());
        obj.setAdListener(new ATRewardVideoExListener() {

            @Override
            public void onRewardedVideoAdLoaded() {
                if (callback != null) {
                    // Hands back the ad id together with the loaded object, which then comes back
                    // through deliver.
                    callback.success(AnyThinkRewardVideoAdapter.this.getAdInfo().getAdId(), obj);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // 清除计时器
                releaseAdResources();

                if (callback != null) {
                    // Uses the same code-plus-full-info format as the playback-failure path, with
                    // error code 12400 for any SDK load failure.
                    String combinedErrorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(),
                            adError.getFullErrorInfo());
                    callback.error(12400, combinedErrorMsg);
                    LogHelper.warnAlways(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + combinedErrorMsg);

                    LogHelper.warnAlways(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogHelper.warnAlways(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onReward(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {
            }

            @Override
            public void onAgainReward(ATAdInfo entity) {
            }
        });


        Map<String, Object> localMap = new HashMap<String, Object>();
        // The OAID from AdSdkManager is passed to the SDK as a local extra under the key from
        // StringDecoder.decode.
        localMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
        obj.setLocalExtra(localMap);

        // The listener and local extras are set before load so that the load result and the extras
        // apply to this request.
        obj.load();
    }

    @Override
    public void setListener(RewardAd.RewardAdListener callback) {
    }

}
