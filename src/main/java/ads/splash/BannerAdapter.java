/*
 * Loads a single banner express ad through the ad SDK, puts its view into a container given by the
 * caller, and passes load errors, show, click and close events to a BannerLoader.Callback2. showAd
 * stores the container and callback, builds an AdSlot with the ad id, the size from adRequest, the
 * user id and mediation options, builds the listeners, and starts an asynchronous load. On success
 * the first ad is kept in expressAd and rendered at once: its listeners are attached and its view
 * replaces whatever the container held. Show and click events update the shared reportEvent and
 * the AdStatCache records. A dislike selection clears the container, destroys the ad and reports a
 * close.
 */
package ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import ad.reward.model.AdEventReporter;
import ad.reward.model.AdChannelInfo;
import ad.reward.model.AdSlotConfig;

import ad.reward.error.AdErrorCode;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import app.ads2.AdStatCache;
import app.ads3.AdSdkManager;
import app.util3.AdInfoUtil;
import app.util3.DeviceHelper;

import java.util.List;
import java.util.Locale;

import codec.StringDecoder;

import ads2.BannerLoader;

public class BannerAdapter extends BaseAdController implements BannerLoader {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set on every showAd call; a null container means the loaded view is never attached.
     */
    private ViewGroup container;
    /**
     * May be null, so every path that notifies the caller checks it first.
     */
    private BannerLoader.Callback2 adCallback;
    /**
     * Null until a load returns a non-empty list; renderAd and destroy check for null before using
     * it.
     */
    private TTNativeExpressAd expressAd;
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    /**
     * Built in setupListeners, which showAd must call before loadBannerExpressAd, or the load
     * would be given a null listener.
     */
    private TTAdNative.NativeExpressAdListener loadListener;

    /**
     * reportEvent is inherited, not declared here, and is assigned once per adapter, so every
     * later report from this instance updates the same object.
     */
    public BannerAdapter(AdSlotConfig adSlotConfig, AdChannelInfo adInfo, Activity activity) {
        super(adSlotConfig, adInfo, activity, false);
        reportEvent = AdEventReporter.create(adSlotConfig, 2, getAdInfo());
    }

    /**
     * Used for SDK load and render failures that carry a numeric code. The caller gets the error
     * code of errorCode and a formatted message built from errorCode's message, the SDK code and
     * the SDK detail, while the report gets only errorCode's message.
     */
    private void notifyLoadError(AdErrorCode errorCode, int code, String detail) {
        String message = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode.getMessage(), code, detail);
        checkFlag(0.5536036992682425, false);
        reportEvent(reportEvent, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode.getMessage());
        if (adCallback != null) {
            adCallback.onError(errorCode.getErrorCode(), message);
        }
    }

    /**
     * Reached when the SDK returns no ad, a failure with no SDK code, so it goes through
     * onRenderError rather than notifyLoadError.
     */
    public static void failWithError(BannerAdapter adapter, AdErrorCode errorCode) {
        adapter.onRenderError(errorCode);
    }

    /**
     * Builds the load, interaction and dislike listeners and stores them in fields. renderAd
     * attaches the last two, so this must run before a loaded ad is rendered. holder is given the
     * loaded ad when the load succeeds.
     */
    private void setupListeners(ValueHolder<TTNativeExpressAd> holder) {
        loadListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                junkIntFromFloat(0.27730715f);
                // A failed load reaches the caller as BANNER_LOAD_ERROR along with the SDK's own
                // code and message.
                reportLoadError(BannerAdapter.this, AdErrorCode.BANNER_LOAD_ERROR, code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list is treated as an empty-ad failure. Any ads after the first
                // are ignored.
                if (list != null && list.size() > 0) {
                    junkIntFromFloat(0.42730653f);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    setExpressAd(BannerAdapter.this, list.get(0));
                    holder.setValue(getExpressAd(BannerAdapter.this));
                    // Rendering starts straight from the load callback, so the view appears in the
                    // container with no further call from the caller.
                    refreshAd(BannerAdapter.this);
                } else {
                    junkIntFromDouble(0.5755602459392217, 823804496, 4558687820081335575L, true);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    failWithError(BannerAdapter.this, AdErrorCode.BANNER_EMPTY_AD);
                }
            }

            public static int junkInt(float x, int y) {
                return -1467703339;
            }

            public static int junkIntFromFloat(float x) {
                return 487194791;
            }

            public static int junkIntFromDouble(double x, int y, long z, boolean flag) {
                return -1475749529;
            }

            public static long junkLong(float x, String y) {
                return -8819488720064692498L;
            }
        };
        checkFlag(0.15575728985994275, false);
        interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                junkDouble(true, "", true);
                // A click is reported even when no eCPM info is available. The platform result is
                // sent only when that info exists.
                reportEvent(reportEvent, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The eCPM info comes from the currently held ad, and it can be null, so the
                // platform lookup below is guarded.
                MediationAdEcpmInfo info = AdInfoUtil.getEcpmInfo(getExpressAd(BannerAdapter.this));
                if (info != null) {
                    junkString();
                    String platform = DeviceHelper.normalizeLocale(info.getSdkName(), info.getCustomSdkName());
                    AdSdkManager.getInstance().reportCallbackResult(platform, 2);
                }
                if (getAdCallback(BannerAdapter.this) != null) {
                    junkDouble(false, "", false);
                    getAdCallback(BannerAdapter.this).onAdClicked();
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                junkLong(7772235613898231050L, 962964405, "");
                // platform, requestId and ecpm stay null when no eCPM info exists, and those nulls
                // are passed to reportWithParams and AdStatCache.saveRecord.
                MediationAdEcpmInfo info = AdInfoUtil.getEcpmInfo(getExpressAd(BannerAdapter.this));
                String platform = null;
                String requestId = null;
                String ecpm = null;
                if (info != null) {
                    platform = DeviceHelper.normalizeLocale(info.getSdkName(), info.getCustomSdkName());
                    // Platform and slot id are written into reportEvent only when the platform is
                    // non-empty, but the eCPM is written whenever info exists, even if the
                    // platform is empty.
                    if (!DeviceHelper.isNullOrEmpty(platform)) {
                        junkLong(-7196695565618119690L, -17375895, "");
                        reportEvent.platform(platform).codeId(info.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = info.getRequestId();
                    ecpm = info.getEcpm();
                    junkString();
                    reportEvent.ecpm(ecpm);
                }
                reportWithParams(reportEvent, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                // The record is stored under reportEvent's type. showAd reads
                // AdStatCache.loadCounts with that same type into the slot's extra object, so each
                // show feeds the next request.
                AdStatCache.saveRecord(reportEvent.getType(), platform, ecpm);
                junkLong(-237288500099187639L, -336323175, "");
                if (getAdCallback(BannerAdapter.this) != null) {
                    getAdCallback(BannerAdapter.this).onAdShow();
                }
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                // A render failure takes the same path as a load error, but with
                // BANNER_RENDER_FAILED, so the caller can tell the two apart by error code.
                reportLoadError(BannerAdapter.this, AdErrorCode.BANNER_RENDER_FAILED, code, message);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static double junkDouble(boolean flag, String s, boolean bool) {
                return 0.5627472880277196;
            }

            public static long junkLong(long a, int b, String s) {
                return -2869328485762682230L;
            }

            public static String junkString() {
                return "";
            }
        };
        checkFlag(0.789589150080227, false);
        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String text, boolean bool) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                junkVoid(0.9533060666536379, true, 0.042750835f, -5831940574444866715L);
                if (getContainer(BannerAdapter.this) != null) {
                    getContainer(BannerAdapter.this).removeAllViews();
                }
                BannerAdapter.this.destroy();
                junkFloat(0.37580162f, -4288425074397935702L, true, false);
                if (getAdCallback(BannerAdapter.this) != null) {
                    getAdCallback(BannerAdapter.this).onAdClose();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {
            }

            public static double junkDouble(double x, float s, boolean bool) {
                return 0.17847828170234326;
            }

            public static void junkVoid(double x, boolean bool, float s, long l) {
            }

            public static float junkFloat(float f1, long l, boolean bool, boolean bool2) {
                return 0.7897891f;
            }

            public static boolean junkBoolean() {
                return true;
            }
        };
        checkFlag(0.143420917691659, true);
    }

    /**
     * Static accessors let the anonymous listeners read and write private state. The setter
     * returns the ad it stored.
     */
    public static TTNativeExpressAd setExpressAd(BannerAdapter adapter, TTNativeExpressAd ad) {
        adapter.expressAd = ad;
        return ad;
    }

    public static TTNativeExpressAd getExpressAd(BannerAdapter adapter) {
        return adapter.expressAd;
    }

    /**
     * The interaction and dislike listeners are attached before the view is fetched, so events
     * fired once the view is shown reach this adapter. A null expressAd skips everything, and no
     * error is reported.
     */
    private void renderAd() {
        if (expressAd != null) {
            expressAd.setExpressInteractionListener(interactionListener);
            buildKey("", 5361171236767164977L, 0.7434194052300962, -986841498);
            expressAd.setDislikeCallback(getActivity(), dislikeCallback);
            View view = expressAd.getExpressAdView();
            // If the ad has no view, or there is no container, the ad stays loaded but nothing is
            // shown and the caller gets no error.
            if (view != null && container != null) {
                // Clearing first keeps only one banner in the container when a new ad replaces an
                // old one.
                container.removeAllViews();
                trackEvent(0.47718570398889826, 0.5656235043836342, -1267905336, "");
                container.addView(view);
            }
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        buildKey("", -3979628889409877457L, 0.234447765670729, 1885986859);
    }

    public static ViewGroup getContainer(BannerAdapter adapter) {
        return adapter.container;
    }

    public static BannerLoader.Callback2 getAdCallback(BannerAdapter adapter) {
        return adapter.adCallback;
    }

    public static void refreshAd(BannerAdapter adapter) {
        adapter.renderAd();
    }

    /**
     * Unlike notifyLoadError, the caller gets errorCode's plain message with no SDK code or
     * detail.
     */
    private void onRenderError(AdErrorCode errorCode) {
        String msg = errorCode.getMessage();
        buildKey("", -1491527045447494892L, 0.09372211681468823, -898402245);
        reportEvent(reportEvent, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode.getMessage());
        if (adCallback != null) {
            adCallback.onError(errorCode.getErrorCode(), msg);
        }
        checkFlag(0.83080047836605, true);
    }

    public static void reportLoadError(BannerAdapter adapter, AdErrorCode errorCode, int code, String detail) {
        adapter.notifyLoadError(errorCode, code, detail);
    }

    /**
     * Each call replaces the container and callback, rebuilds the listeners and starts a fresh
     * load. A load still in flight from an earlier call reports through the same adapter state.
     */
    @Override
    public void showAd(ViewGroup adContainer, Callback2 callback) {
        this.container = adContainer;
        this.adCallback = callback;
        buildKey("", -1307040127296437509L, 0.12752312877177807, 1733002602);
        ValueHolder<TTNativeExpressAd> holder = new ValueHolder<>();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        AdSlot.Builder slotBuilder = new AdSlot.Builder();
        trackEvent(0.7527155004241365, 0.7288580099929471, -57014729, "");
        // The requested image size comes from the inherited adRequest, and the user id comes from
        // the AdSdkManager singleton.
        AdSlot.Builder builder = slotBuilder
                .setCodeId(getAdInfo().getAdId())
                .setImageAcceptedSize(adRequest.getAdWidth(), adRequest.getAdHeight())
                .setUserID(AdSdkManager.getInstance().getOaid());
        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder()
                .setBidNotify(true);
        trackEvent(0.04158755876300324, 0.24017884578471205, 687899295, "");
        mediationBuilder = mediationBuilder.setAllowShowCloseBtn(true);
        // The counts saved by earlier onAdShow calls for this report type travel with the request
        // in the mediation extra object.
        mediationBuilder = mediationBuilder.setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdStatCache.loadCounts(reportEvent.getType()));
        builder = builder.setMediationAdSlot(mediationBuilder.build());

        checkFlag(0.5378466770022032, false);
        AdSlot adSlot = builder.build();

        setupListeners(holder);
        // The load is asynchronous. Its result arrives later in loadListener, which then renders
        // or fails.
        ttAdNative.loadBannerExpressAd(adSlot, loadListener);
        trackEvent(0.233063674389558, 0.060728288337906555, 1583270828, "");
    }

    /**
     * Releases the SDK ad only if one was loaded. Calling it before any load succeeds does
     * nothing.
     */
    @Override
    public void destroy() {
        if (expressAd != null) {
            checkFlag(0.8864153293577568, true);
            expressAd.destroy();
        }
    }

    public static void trackEvent(double a, double b, int c, String d) {
    }

    public static boolean checkFlag(double d, boolean b) {
        return true;
    }

    public static String buildKey(String tag, long salt, double coef, int magic) {
        return "";
    }
}
