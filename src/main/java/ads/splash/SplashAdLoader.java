/*
 * Loads a splash ad through TTAdSdk's mediation layer and shows it in a container view, reporting
 * each stage to analytics and risk records. The class hands itself to its own AdLoader as the ad
 * source. load(callback) fetches an ad and reports success only after the SDK has rendered it.
 * deliver takes the loaded holder, attaches show, click and close listeners and posts the view
 * into the container. The two load overloads with a container store that container first. deliver
 * and showSplashView read it later, and a null or hidden container ends in
 * SPLASH_CONTAINER_INVISIBLE. Two flags limit error reporting and impressions to once per
 * instance.
 */
package ads.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.reward.error.AdErrorCode;
import ad.reward.model.AdEventReporter;
import ad.reward.model.AdChannelInfo;
import ad.reward.model.AdSlotConfig;
import ad.reward.model.AdConfigResponse;

import ad.risk.AdRiskRecorder;
import app.ads2.AdStatCache;
import app.ads2.AdTrackingHelper;
import app.ads2.EcpmBidManager;
import app.ads3.AdSdkManager;
import app.util3.AdInfoUtil;
import app.util3.DeviceHelper;
import app.util3.StatusBarHelper;
import app.util3.ScreenHelper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Locale;
import java.util.Map;

import app.ads4.AdCallback;
import ads2.AdCapable;
import strings.StringDecoder;

/**
 * A single instance serves as the public splash loader and also as its own AdLoader source, so
 * state set in one role is read in the other.
 */
public class SplashAdLoader extends BaseAdController implements ads2.SplashAdLoader, AdCapable, AdLoader.AdSource<ValueHolder<CSJSplashAd>, ads2.SplashAdLoader.LoadCallback> {

    /**
     * Set in deliver and read by destroy and showSplashView; it stays null until an ad has been
     * delivered.
     */
    private CSJSplashAd splashAd;
    /**
     * May be null; deliver reports a failure instead of showing when it is.
     */
    private ViewGroup container;
    /**
     * Guards the impression report so a repeated onSplashAdShow is ignored; it is never reset, so
     * one instance reports at most one impression.
     */
    private boolean adShown = false;
    /**
     * Keyed by the channel, ad type 1 and the ad id, which is never null here.
     */
    private final AdLoader<ValueHolder<CSJSplashAd>, ads2.SplashAdLoader.LoadCallback> adLoader;

    public SplashAdLoader(AdSlotConfig adInfo, AdChannelInfo adRequest, Activity activity) {
        super(adInfo, adRequest, activity, false);
        reportEvent = AdEventReporter.create(adInfo, 1, getAdInfo());
        String platform = getAdInfo().getChannel();
        String codeId = getAdInfo().getAdId();
        // A null ad id becomes "" so the AdLoader key is never null.
        codeId = codeId == null ? "" : codeId;
        adLoader = new AdLoader<>(platform, 1, codeId);
    }

    @Override
    public void setCallback(@NonNull AdCallback loadCallback) {
        adLoader.loadWithListener(this, loadCallback);
    }

    @Override
    public void destroy() {
        // Only the mediation manager is destroyed; the container and its views are left as they
        // are.
        if (this.splashAd != null) {
            MediationSplashManager mediationSplashManager = this.splashAd.getMediationManager();
            if (mediationSplashManager != null) {
                mediationSplashManager.destroy();
            }
        }
    }

    /**
     * Once set, every later load or render failure from this instance is dropped, including
     * failures of a second load.
     */
    private boolean errorReported;

    private void failLoad(AdErrorCode errorCode, CSJAdError adError, AdLoader.LoadCallback<ValueHolder<CSJSplashAd>> callback) {
        if (errorReported) {
            return;
        }
        errorReported = true;
        // Combines the error code's message with the SDK's code and message; adError must be
        // non-null since it is read without a check.
        String error = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode.getMessage(), adError.getCode(), adError.getMsg());
        if (callback != null) {
            callback.error(errorCode.getErrorCode(), error);
        }
    }

    @Override
    public void fail(int errCode, String errMsg, ads2.SplashAdLoader.LoadCallback adListener) {
        // The failure is reported to analytics even when no listener is given.
        reportEvent(reportEvent, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
        if (adListener != null) {
            adListener.onError(errCode, errMsg);
        }
    }

    @Override
    public void show(ViewGroup container, @NonNull ads2.SplashAdLoader.LoadCallback adListener) {
        // Passes isUsed as false, so the loader is stopped before the new request.
        load(container, adListener, false);
    }

    @Override
    public void load(ViewGroup container, @NonNull ads2.SplashAdLoader.LoadCallback adListener, boolean isUsed) {
        reportEvent(reportEvent, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        this.container = container;
        // Forced visible because showSplashView refuses to show into a container that is not
        // VISIBLE.
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
        // When isUsed is false, stop is called on the loader before the request goes out.
        if (!isUsed) {
            adLoader.stop();
        }
        adLoader.requestLoad(this, adListener);
    }

    @Override
    public void load(AdLoader.LoadCallback<ValueHolder<CSJSplashAd>> callback) {
        // The same holder is given to EcpmBidManager here and again in deliver, tying bid data to
        // this load.
        final ValueHolder<CSJSplashAd> model = new ValueHolder<>();

        // A zero size means the screen size: a width of 0 on a 1080-pixel-wide screen gives 1080,
        // while a width of 720 stays 720.
        int width = adRequest.getAdWidth() == 0 ? ScreenHelper.getScreenWidth(getActivity()) : adRequest.getAdWidth();
        int height = adRequest.getAdHeight() == 0 ? ScreenHelper.getScreenHeight(getActivity()) : adRequest.getAdHeight();

        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // The slot is unmuted at full volume and carries two extras under decoded keys: the bid
        // manager's extras and the saved counts for this event type.
        MediationAdSlot.Builder builder = new MediationAdSlot.Builder()
                .setMuted(false)
                .setVolume(1.0F)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), EcpmBidManager.getInstance(model).getExtras())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdStatCache.loadCounts(reportEvent.getType()))
                .setBidNotify(true)
                .setSplashShakeButton(adRequest.isSplashShakeBtn());
        String channelId = StatusBarHelper.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String codeOb = null;
        AdConfigResponse.AdConfigModel remoteConfig = AdSdkManager.getInstance().getAdConfig();
        // The bottom code is read only when a remote config exists and its force-waterfall flag is
        // not 1; with the flag at 1, codeOb stays null and no fallback request is set.
        if (remoteConfig != null && remoteConfig.getIsForceWaterfall() != 1) {
            AdConfigResponse.UnitedEnable unitedEnable = remoteConfig.getCsj_unEnable();
            if (unitedEnable != null) {
                codeOb = unitedEnable.getSplashBottomCode();
            }
        }

        // fallback splash code, used only when both the platform id and the bottom code are set
        if (!TextUtils.isEmpty(channelId) && !TextUtils.isEmpty(codeOb)) {
            MediationSplashRequestInfo mediationSplashRequestInfo = new MediationSplashRequestInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), codeOb, channelId, null) {
            };
            builder.setMediationSplashRequestInfo(mediationSplashRequestInfo);
        }
        // The image size uses the width and height worked out above, and the user id is the
        // manager's OAID.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getAdInfo().getAdId())
                .setImageAcceptedSize(width, height)
                .setUserID(AdSdkManager.getInstance().getOaid())
                .setMediationAdSlot(builder.build())
                .build();

        // 3500 is the timeout passed to the SDK for this load.
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // the ad is delivered once it has been rendered
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                failLoad(AdErrorCode.SPLASH_LOAD_ERROR, csjAdError, callback);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // The ad is stored and reported only if a callback exists; with a null callback
                // the rendered ad is dropped.
                if (callback != null) {
                    model.setValue(csjSplashAd);
                    callback.success(getAdInfo().getAdId(), model);
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                failLoad(AdErrorCode.SPLASH_RENDER_ERROR, csjAdError, callback);
            }

        }, 3500);
    }


    /**
     * A holder with no ad fails with SPLASH_UNKNOWN_ERROR and sets no listener.
     */
    @Override
    public void deliver(ValueHolder<CSJSplashAd> model, ads2.SplashAdLoader.LoadCallback adListener) {
        this.splashAd = model.getValue();
        if (this.splashAd == null) {
            AdErrorCode errorCode = AdErrorCode.SPLASH_UNKNOWN_ERROR;
            fail(errorCode.getErrorCode(), errorCode.getMessage(), adListener);
            return;
        }

        MediationBaseManager mediationManager = this.splashAd.getMediationManager();
        if (mediationManager != null) {
            // Feeds the mediation result, its best eCPM and its cache list, to the bid manager
            // before any show.
            EcpmBidManager.getInstance(model).updateFromList(mediationManager.getBestEcpm(), mediationManager.getCacheList());
        }

        this.splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {

            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                // the impression is reported only once
                if (adShown) {
                    return;
                }
                adShown = true;
                String requestId = null;
                String platformStr = null;
                String codeId = null;
                String ecpmStr = null;
                // When the winning network's eCPM info is missing, platform, code id and eCPM all
                // stay null, and onAdShow receives nulls.
                MediationAdEcpmInfo bestEcpmInfo = AdInfoUtil.getEcpmInfo(csjSplashAd);
                if (bestEcpmInfo != null) {
                    platformStr = DeviceHelper.normalizeLocale(bestEcpmInfo.getSdkName(), bestEcpmInfo.getCustomSdkName());
                    codeId = bestEcpmInfo.getSlotId();
                    if (!DeviceHelper.isNullOrEmpty(platformStr)) {
                        // Platform, code id and a decoded extra value go onto the report only when
                        // a platform name is known; the eCPM is set whenever the info exists.
                        reportEvent.platform(platformStr).codeId(codeId).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = bestEcpmInfo.getRequestId();
                    ecpmStr = bestEcpmInfo.getEcpm();
                    reportEvent.ecpm(ecpmStr);
                }
                // The request id may still be null at this point; getOrCreateRequestId is given
                // the platform along with it.
                requestId = getOrCreateRequestId(platformStr, requestId);
                // View-tracking data for the splash view is merged into the report before it is
                // sent.
                Map<String, Object> extInfo = AdTrackingHelper.trackView(csjSplashAd.getSplashView(), reportEvent.getPlatform());
                reportEvent.collectInfo(extInfo);
                // The impression is recorded as type 3 and then reported with the request id. It
                // is saved to the stat cache and reported to the bid manager as a loss, and only
                // then forwarded to the listener.
                AdRiskRecorder.getInstance().recordImpression(requestId, 3, ecpmStr, platformStr);
                reportWithParams(reportEvent, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                AdStatCache.saveRecord(reportEvent.getType(), platformStr, ecpmStr);
                EcpmBidManager.getInstance(model).reportLoss(ecpmStr);
                if (adListener != null) {
                    adListener.onAdShow(codeId, ecpmStr);
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                // Unlike the show event, clicks are not guarded, so each click is recorded and
                // reported again.
                String requestId = null;
                String platform = null;
                MediationAdEcpmInfo bestEcpmInfo = AdInfoUtil.getEcpmInfo(csjSplashAd);
                if (bestEcpmInfo != null) {
                    requestId = bestEcpmInfo.getRequestId();
                    platform = DeviceHelper.normalizeLocale(bestEcpmInfo.getSdkName(), bestEcpmInfo.getCustomSdkName());
                }
                requestId = getOrCreateRequestId(platform, requestId);
                AdRiskRecorder.getInstance().recordClick(requestId, 3, platform);
                reportEvent(reportEvent, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The platform, which may be null, is reported with result 1.
                AdSdkManager.getInstance().reportCallbackResult(platform, 1);
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                // The close type is ignored; every kind of close reaches the listener as
                // onAdClose.
                if (adListener != null) {
                    adListener.onAdClose();
                }
            }
        });

        // View.post runs showSplashView on the UI thread after the current message; a missing
        // container fails right away instead.
        if (container != null) {
            container.post(() -> showSplashView(adListener));
        } else {
            AdErrorCode containerInvisible = AdErrorCode.SPLASH_CONTAINER_INVISIBLE;
            fail(containerInvisible.getErrorCode(), containerInvisible.getMessage(), adListener);
        }
    }

    private void showSplashView(ads2.SplashAdLoader.LoadCallback adListener) {
        // Both the window and the container must be visible; a container in a hidden window still
        // fails.
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            // 获取开屏广告View
            View view = splashAd.getSplashView();
            // A View can have only one parent, and addView would throw if the splash view were
            // still attached elsewhere.
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }

            // A null splash view adds nothing and reports no failure, so the listener hears
            // nothing further.
            if (view != null) {
                container.removeAllViews();
                container.addView(view);
            }
        } else {
            AdErrorCode containerInvisible = AdErrorCode.SPLASH_CONTAINER_INVISIBLE;
            fail(containerInvisible.getErrorCode(), containerInvisible.getMessage(), adListener);
        }
    }

}
