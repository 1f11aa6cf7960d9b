/*
 * Loads ads for one placement and turns the first returned ad into cached materials and,
 * optionally, a rendered dynamic template view, reporting each stage along the way. A load starts
 * at loadAd (or one of the request overloads), which all end in loadAdWithParams: it records the
 * load start, then submits an AdLoadTask with this object as listener. onAdsLoaded hands the first
 * model to handleAdResult, which stores it in adModel and starts material loading, whose
 * MaterialLoadTask calls back into onMaterialLoaded or onMaterialFailed. The methods share
 * adModel, requestId, loadStep and the flags exposed, canReport and loadedReported, so
 * awaitDynamicInfo, reportExposure, getScreenRatio and the price methods only make sense after
 * handleAdResult has set adModel. Subclasses supply getSlotId, getAdCategory and onInvalidPrice,
 * and can override the no-op hooks.
 */
package ad.loader2;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.ad.model.b;
import com.vivo.ad.model.b0;
import com.vivo.ad.model.d;
import com.vivo.ad.model.e;
import com.vivo.ad.model.f;
import com.vivo.ad.model.r;
import com.vivo.advv.vaf.virtualview.core.ELIllegalArgumentException;
import com.vivo.mobilead.i.c;
import com.vivo.mobilead.model.a;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.adsdk.util.AdLogger;
import util.AppSettings;
import util.BlurHelper;
import util.ByteStrings;
import util.GradientHelper;
import util.HashCipher;
import util.IdGenerator;
import util.LifecycleWatcher;
import util.MainThreadHandler;
import util.MaterialRecorder;
import util.MonitorReporter;
import util.NetworkGate;
import util.PreloadStateManager;
import util.RewardAdLoader;
import util.SdkLog;
import util.TaskExecutor;

import dynamicview.AnimatedAdView;
import dynamicview.ButtonAdView;
import ad.view2.DualStateImageView;
import dynamicview.GestureAdView;
import ad.view2.H5AdView;
import dynamicview.TextAdView;
import ad.view2.VideoAdView;

import AdSdkManager.AppChecker;
import AdSdkManager.PreferenceStore;

import annotation.NonNull;

import app.virtualview.ViewWrapper;
import virtualview.VirtualView;
import app.virtualview.VirtualViewHolder;

import download.DownloadCallback;
import download.DownloadTask;
import download.H5PreloadRequest;
import download.ImageDownloadRequest;

import callback.AdLoadListener;
import callback.ClientInfo;

import sdk.config.ViewHolder;

import error.AdError;

import listener.AdReportListener;

import request.AdLoadTask;
import AdTypes.AdRequest;
import request.MaterialLoadTask;

import constants.SdkConstants;

import core.PrivacyController;
import dynamic.ViewContext;

import image.ImageLoader;

import cache.MaterialCache;

import thread.SafeRunnable;
import thread.UiExecutor;

import prefetch.PrefetchManager;

import timer.IntervalTimer;

import processor.AdModelProcessor;

import screen.RatioCalculator;

/**
 * Acts as the listener for both AdLoadTask and MaterialLoadTask through setListener(this), so the
 * load and material results arrive in the callback methods of this class.
 */
public abstract class AbstractAdLoader implements ClientInfo, AdLoadListener {
    /**
     * Null until handleAdResult stores the first model of a successful load; most reporting,
     * pricing and rendering methods read this field rather than a parameter.
     */
    public b adModel;
    /**
     * Ad count of the latest loadAdWithParams call; it goes into error reports and is written into
     * the model by handleAdResult.
     */
    public int requestNum;
    /**
     * Set by loadAdWithParams and passed to the load-error and ads-received reports.
     */
    public int adType;
    private AdReportListener adListener;
    public Context context;
    /**
     * The constructor stores the same request object here and in requestParams; the methods shown
     * read only adRequest.
     */
    public AdRequest adRequest;
    public AdRequest requestParams;
    /**
     * Made in the constructor and replaced by reportLoad on every load after the first, so a value
     * given to setRequestId before a reload is overwritten.
     */
    public String requestId;
    /**
     * Stamped by handleAdResult just before material loading starts; reportMaterialResult receives
     * it on both success and failure.
     */
    public long requestTime;
    /**
     * One-shot guard for reportAdEvent; once it is true, setPrice and reportAdClick do nothing.
     */
    public boolean exposed;
    /**
     * Load mode of the latest loadAdWithParams call, sent with the load-start report.
     */
    public int mode;
    /**
     * Only written when setPrice accepts a price for a model whose q() is 2.
     */
    public int price;
    public String extra;
    public String token;
    public HashMap<Integer, String> paramMap;

    /**
     * -1 means not yet computed; getSplashOrientation fills it on first use.
     */
    private int splashOrientation = -1;

    private static final String TAG = a.class.getSimpleName();

    public Future<Object> future;

    /**
     * True only until the first reportLoad call, which is how the first load is told apart from
     * reloads.
     */
    private volatile boolean firstReport = true;
    /**
     * 1 for the first load and 2 for any later one; it goes into the load, error and ads-received
     * reports.
     */
    public int loadStep;

    public long timestamp;

    /**
     * Makes markLoaded send the LOADED state once per loader, however many times materials finish.
     */
    public volatile boolean loadedReported = false; //上报过被loaded

    /**
     * onDownloadFailed clears this before raising its own error, so sendError skips the
     * request-error report for download failures; those are reported through reportMaterialResult
     * and reportAdInfo instead. loadMaterial sets it back to true before raising the no-material
     * error.
     */
    private volatile boolean canReport = true;

    /**
     * Sends the request-error report unless canReport is false. Category 5 maps to orientation 0
     * and every other category to 1, the same mapping used by the load, ads-received and
     * no-material reports.
     */
    private void sendError(@NonNull AdError error) {
        if (canReport) {
            int orientation = getAdCategory() == 5 ? 0 : 1;
            //上报广告请求出错
            HashCipher.reportRequestError(error, adRequest.getPositionId(),
                    adRequest.getSource(),
                    getSlotId(), getSplashOrientation(), loadStep, orientation, requestNum, SdkConstants.Platform.CURRENT, adType, isPreloadEnabled());
        }
    }

    /**
     * Slot identifier that every report and render result in this class is tagged with.
     */
    public abstract String getSlotId();

    /**
     * The first call keeps the constructor's requestId and sets loadStep to 1; each later call
     * makes a fresh requestId and sets loadStep to 2. loadAdWithParams calls it before building
     * the AdLoadTask, so the task carries the id the load-start report used.
     */
    private void reportLoad(int type, int adNum) {

        // 上报广告开始加载
        if (firstReport) {
            loadStep = 1;
            firstReport = false;

        } else {
            refreshRequestId();
            loadStep = 2;
        }
        int orientation = getAdCategory() == 5 ? 0 : 1;
        HashCipher.reportLoadStart(getSlotId(), requestId, adRequest.getPositionId(), adRequest.getSource(), getSplashOrientation(),
                type, loadStep, orientation, adNum, mode, adRequest.getExtraParam(), SdkConstants.Platform.CURRENT, isPreloadEnabled());
    }

    public int getScreenOrientation() {
        return AppSettings.getOrientation(context);
    }

    /**
     * Reads adModel.O(), so adModel must already be set.
     */
    public float getScreenRatio() {
        return RatioCalculator.calculate(adRequest, context, adModel.O());
    }

    /**
     * Version code of a fixed browser package, sent to the load task as the browser version.
     */
    private int getBrowserVersionCode() {
        return RewardAdLoader.getAppVersionCode(context, "com.vivo.browser");
    }

    private boolean isAppSupported(final String key) {
        return AppChecker.getInstance(context).isSupported(key);

    }

    /**
     * Builds a template view for the current adModel and returns it wrapped with its controller,
     * or null after reporting the failure through reportDynamicRender. The second argument goes to
     * loadTemplate and the third to createView; awaitDynamicInfo passes the cached template path
     * and config.k() in that order. Failure codes are 1 for a missing or empty view or missing
     * style data, 3 for a missing image, 2 for ELIllegalArgumentException and 4 for any other
     * Throwable.
     */
    private ViewHolder getDynamicInfo(boolean useH5, String dynamicId, String templateId) {
        try {
            PrivacyController controller = new PrivacyController(context);
            // Set by the image callbacks when an image they need is missing; it is read right
            // after bindData, and a set flag makes the render fail with code 3.
            final AtomicBoolean errorFlag = new AtomicBoolean(false);
            controller.setImageLoader(new ImageLoader.Listener() {
                @Override
                public boolean checkImage(String imageUrl, ViewWrapper view) {
                    if (!TextUtils.isEmpty(imageUrl)) {

                        if (imageUrl.startsWith("@assets/") || MaterialCache.getInstance().findImage(imageUrl) != null) {
                            return true;
                        }
                        errorFlag.set(true);
                        return false;
                    }
                    return false;
                }

                @Override
                public void blurImage(Bitmap source, ViewWrapper view, float cornerScale, int blurRadius, final ImageLoader.Callback callback) {
                    if (cornerScale != 0) {
                        float outRadius = 1f / cornerScale;
                        BlurHelper.blur(source, outRadius, blurRadius, new BlurHelper.BlurCallback() {
                            @Override
                            public void onSuccess(final Bitmap bitmap) {
                                if (callback != null) {
                                    callback.onBitmap(bitmap);
                                }
                            }

                            @Override
                            public void onFailure() {
                                if (callback != null) {
                                    callback.onFailed();
                                }
                            }
                        });
                    }
                }

                @Override
                public void loadImage(final boolean reportError, String imageUrl, ViewWrapper view, int w, int h, final ImageLoader.Callback callback) {
                    if (TextUtils.isEmpty(imageUrl)) {
                        return;
                    }

                    // "@assets/" is 8 characters long, so substring(8) leaves the asset name:
                    // "@assets/bg.png" becomes "bg.png".
                    if (imageUrl.startsWith("@assets/")) {
                        try {
                            final Drawable drawable = GradientHelper.loadAssetDrawable(context, imageUrl.substring(8));
                            if (drawable != null) {
                                if (callback != null) {
                                    MainThreadHandler.getInstance().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            callback.onDrawable(drawable);
                                        }
                                    });
                                }
                            } else {
                                if (callback != null) {
                                    MainThreadHandler.getInstance().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            callback.onFailed();
                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                            SdkLog.error(getTAG(), "" + e.getMessage());
                            if (callback != null) {
                                MainThreadHandler.getInstance().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onFailed();
                                    }
                                });
                            }
                        }
                        return;
                    }
                    try {
                        boolean ok = false;
                        // For a gif either the cached bytes or the cached file is enough, and both
                        // are passed to onGif.
                        boolean gif = !TextUtils.isEmpty(imageUrl) && imageUrl.endsWith(".gif");
                        if (gif) {
                            final byte[] gifBytes = MaterialCache.getInstance().getGifBytes(imageUrl);
                            final File gifFile = MaterialCache.getInstance().getGifFile(imageUrl);
                            if (gifBytes != null || gifFile != null) {
                                ok = true;
                                MainThreadHandler.getInstance().post(new SafeRunnable() {
                                    @Override
                                    public void safeRun() {
                                        callback.onGif(gifBytes, gifFile);
                                    }
                                });
                            }

                        } else {
                            // Stays at 1 unless both target dimensions are positive, in which case
                            // the cache works out a sample size for that width and height.
                            int sampleSize = 1;
                            if (w > 0 && h > 0) {
                                sampleSize = MaterialCache.getInstance().calculateSampleSize(imageUrl, w, h);
                            }
                            final Bitmap bitmap = MaterialCache.getInstance().getBitmap(imageUrl, sampleSize);
                            if (bitmap != null) {
                                ok = true;
                                // The decoded size is recorded on the view wrapper before the
                                // bitmap is posted.
                                view.setImageWidth(bitmap.getWidth());
                                view.setImageHeight(bitmap.getHeight());
                                if (callback != null) {
                                    MainThreadHandler.getInstance().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            callback.onBitmap(bitmap);
                                        }
                                    });
                                }
                            }
                        }
                        // A cache miss always ends in onFailed, but it only rejects the whole
                        // render when the caller asked for errors to be reported.
                        if (!ok) {
                            if (reportError) {
                                errorFlag.set(true);
                            }
                            MainThreadHandler.getInstance().post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onFailed();
                                }
                            });
                        }
                    } catch (Exception e) {
                        // Same rule as a miss: a thrown error rejects the render only when
                        // reportError is true.
                        if (reportError) {
                            errorFlag.set(true);
                        }
                        SdkLog.error(getTAG(), "" + e.getMessage());

                        MainThreadHandler.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFailed();
                            }
                        });
                    }
                }


            });


            ViewContext vafContext = controller.getViewContext();
            // The design width is 2160 on high-resolution screens and 1080 otherwise.
            vafContext.init(context, getScreenOrientation());
            if (AppSettings.isHighResolution(context)) {
                vafContext.setDesignWidth(2160);
            } else {
                vafContext.setDesignWidth(1080);
            }
            // Registers the custom view builders under ids 8001 to 8007; 8005 is added only when
            // useH5 is true.
            vafContext.getBuilderRegistry().registerBuilder(8001, new VideoAdView.Factory());
            vafContext.getBuilderRegistry().registerBuilder(8002, new DualStateImageView.Factory());
            vafContext.getBuilderRegistry().registerBuilder(8003, new TextAdView.Factory());
            vafContext.getBuilderRegistry().registerBuilder(8004, new ButtonAdView.Factory());
            if (useH5) {
                vafContext.getBuilderRegistry().registerBuilder(8005, new H5AdView.Factory());
            }
            vafContext.getBuilderRegistry().registerBuilder(8006, new AnimatedAdView.Factory());
            vafContext.getBuilderRegistry().registerBuilder(8007, new GestureAdView.Factory());

            vafContext.loadTemplate(dynamicId);
            // Needs adModel set, since getScreenRatio reads it.
            float ratio = getScreenRatio();
            View childView = null;

            // For H5 templates the view is created in a task posted through UiExecutor while this
            // thread waits on the latch; the finally block counts down even when createView
            // throws, so the wait ends and childView stays null.
            if (useH5) {
                final View[] viewwrapper = new View[1];
                CountDownLatch c = new CountDownLatch(1);
                UiExecutor.post(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        try {
                            View v = controller.getViewManager().createView(templateId, true, ratio, null);
                            viewwrapper[0] = v;
                        } finally {
                            c.countDown();
                        }
                    }
                });
                try {
                    c.await();
                } catch (Exception e) {

                }
                childView = viewwrapper[0];
            } else {
                // Otherwise the view is created on the calling thread, and any Throwable leaves
                // childView null, which is reported just below.
                try {
                    childView = controller.getViewManager().createView(templateId, true, ratio, null);
                } catch (Throwable e) {

                }
            }


            if (childView == null) {
                HashCipher.reportDynamicRender(getSlotId(), adModel, 0, 1, "");
                return null;
            }
            // A container view with no children is treated as a failed render.
            if (childView instanceof ViewGroup) {
                if (((ViewGroup) childView).getChildCount() == 0) {
                    HashCipher.reportDynamicRender(getSlotId(), adModel, 0, 1, "viewType error");
                    return null;
                }
            }

            b0 config = adModel.V();
            // Both V() and its f() value must be present before the style data is bound.
            if (config == null || config.f() == null) {
                HashCipher.reportDynamicRender(getSlotId(), adModel, 0, 1, "styleData null");
                return null;
            }
            // The JSON from config.a() is bound to the virtual view; if the created view is not a
            // VirtualViewHolder the cast throws and the outer catch reports code 4.
            String dynamicConfigValue = config.a();
            if (!TextUtils.isEmpty(dynamicConfigValue)) {
                JSONObject styleData = new JSONObject(dynamicConfigValue);
                ((VirtualViewHolder) childView).getVirtualView().bindData(styleData);
                if (errorFlag.get()) {
                    HashCipher.reportDynamicRender(getSlotId(), adModel, 0, 3, "getImage null");
                    return null;
                }

                // The virtual view's position parameters become FrameLayout layout params, so the
                // returned view carries its own size and margins.
                VirtualView.Params position = ((VirtualViewHolder) childView).getVirtualView().getPositionParams();
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(position.width, position.height);
                params.leftMargin = position.leftMargin;
                params.topMargin = position.topMargin;
                params.rightMargin = position.rightMargin;
                params.bottomMargin = position.bottomMargin;
                childView.setLayoutParams(params);
                return new ViewHolder(controller, childView);
            } else {
                HashCipher.reportDynamicRender(getSlotId(), adModel, 0, 1, "dynamicConfigValue empty");
                return null;
            }
        } catch (ELIllegalArgumentException e) {
            // Messages are cut to 108 characters, so a 200-character message keeps its first 108;
            // a null or empty message is sent as "".
            String error = e.getMessage();
            if (!TextUtils.isEmpty(error)) {
                if (error.length() > 108) {
                    error = error.substring(0, 108);
                }
            } else {
                error = "";
            }
            HashCipher.reportDynamicRender(getSlotId(), adModel, 0, 2, error);
            AdLogger.info(TAG, "getDynamicInfo1-->" + e.getMessage());

        } catch (Throwable e) {
            String error = e.getMessage();
            if (!TextUtils.isEmpty(error)) {
                if (error.length() > 108) {
                    error = error.substring(0, 108);
                }
            } else {
                error = "";
            }
            HashCipher.reportDynamicRender(getSlotId(), adModel, 0, 4, error);
            AdLogger.info(TAG, "getDynamicInfo2-->" + e.getMessage());
        }
        return null;
    }

    /**
     * Sends the material-error report with fixed code "3001000"; every model and context value
     * falls back to "" when null, and the style is "0" for category 5, otherwise "1".
     */
    private void reportAdInfo(b adModel) {
        String adId = adModel == null ? "" : adModel.l() + "";
        String aderid = adModel == null ? "" : adModel.e();
        String provider = adModel == null ? "" : adModel.Y();
        String packageName = context == null ? "" : context.getPackageName();
        int type = 1;
        String position = adRequest == null ? "" : adRequest.getPositionId();
        boolean isDirect = adModel != null && adModel.I() != null && 1 == adModel.I().a();

        String adStyle = getAdCategory() == 5 ? String.valueOf(0) : String.valueOf(type);
        MonitorReporter.reportMaterialError(provider, position, packageName, adId, String.valueOf(isDirect ? 1 : 0), requestId, String.valueOf(adType),
                aderid, "3001000", String.valueOf(requestNum), adStyle, String
                        .valueOf(getAdCategory()));
    }

    /**
     * True only when 0 < price <= adModel.M(): with M() at 500, a price of 500 passes while 0 and
     * 501 fail.
     */
    public boolean isValidPrice(b adModel, int price) {
        boolean validPrice = false;
        if (adModel != null) {
            if (price > 0 && price <= adModel.M()) {
                validPrice = true;
            }
        }
        return validPrice;
    }

    /**
     * Called by setPrice when a price for a model whose q() is 2 fails isValidPrice.
     */
    public abstract void onInvalidPrice();

    public static String getTAG() {
        return TAG;
    }

    private void refreshRequestId() {
        requestId = IdGenerator.newRequestId();
    }

    /**
     * Material success from MaterialLoadTask is routed to onAdLoaded, which subclasses can
     * override.
     */
    @Override
    public void onMaterialLoaded(@NonNull b adModel) {
        onAdLoaded(adModel);
    }

    /**
     * Reports a successful material result (1) for the current requestId, then marks the model as
     * loaded.
     */
    public void onAdLoaded(@NonNull b adModel) {
        HashCipher.reportMaterialResult(getSlotId(), adModel, requestId, requestTime, 1);
        markLoaded();
    }

    /**
     * Reports the state for the adModel field, not for a passed model, and only on the first call.
     */
    public void markLoaded(){
        if (!loadedReported) {
            loadedReported = true;
            HashCipher.reportLoadState(adModel, a.a_2.LOADED, adRequest.getSource());
        }
    }

    @Override
    public void onMaterialFailed(@NonNull AdError cause) {
        onDownloadFailed(cause);
    }

    /**
     * Reports the material failure (0) and ad details, clears canReport, then raises a new error,
     * code 40214, carrying the cause's request, material and token ids; the Chinese message says
     * to check the network and storage permission.
     */
    public void onDownloadFailed(@NonNull AdError cause) {
        HashCipher.reportMaterialResult(getSlotId(), adModel, requestId, requestTime, 0);
        reportAdInfo(adModel);
        canReport = false;
        onAdFailed(new AdError(40214, "下载广告素材失败，请检查网络是否良好，是否具有文件存储权限", cause.getRequestId(), cause.getMaterialId(), cause.getToken()));
    }

    /**
     * Failures from the load and material tasks reach onAdError here; an onAdError override that
     * skips super also skips the request-error report.
     */
    @Override
    public void onAdFailed(@NonNull AdError cause) {
        onAdError(cause);
    }

    public void onAdError(@NonNull AdError cause) {
        sendError(cause);
    }

    /**
     * Stamps the show time on the model before notifying the listener; with a listener attached,
     * adModel must be set because its ids are read.
     */
    public void reportExposure() {
        setShowTime(System.currentTimeMillis());
        if (adListener != null) {
            adListener.onReport(new NetworkGate().setPlatform(SdkConstants.Platform.CURRENT).setSuccess(true)
                    .setAdId(adModel.e()).setMaterialId(adModel.Y()).setToken(adModel.S())
                    .setRequestId(adModel.P()));
        }
    }

    /**
     * Builds the failure report only from the error, so it works while adModel is still null.
     */
    public void reportFailureToListener(@NonNull AdError cause) {
        if (adListener != null) {
            adListener.onReport(new NetworkGate().setPlatform(SdkConstants.Platform.CURRENT).setSuccess(false)
                    .setAdId(cause.getAdId()).setMaterialId(cause.getMaterialId()).setToken(cause.getToken())
                    .setErrorCode(cause.getCode()).setErrorMessage(cause.getMessage()));
        }
    }

    /**
     * No-op hook; preloadMaterials calls it on the UI executor when the H5 download throws.
     */
    public void onH5PreloadFailed(c cause) {

    }

    /**
     * Category 5 changes the reported orientation to 0 and, with load mode 43, skips prefetch
     * start; category 2 takes the splash orientation from stored preferences.
     */
    public abstract int getAdCategory();

    /**
     * Gets a fresh request id and token; setToken and setRequestId can replace them.
     */
    public AbstractAdLoader(Context context, AdRequest requestParams) {
        this.context = context;
        this.adRequest = requestParams;
        this.requestParams = requestParams;
        this.requestId = IdGenerator.newRequestId();
        this.token = IdGenerator.newToken();
        paramMap = ByteStrings.newMap();
    }

    /**
     * No-op hook called with an empty result when the H5 page is already cached, or with the
     * download result otherwise.
     */
    public void onH5Preloaded(H5PreloadRequest.Result res) {

    }

    /**
     * 10 000 ms, passed to the load task as its timeout; subclasses can override it.
     */
    public long getRequestTimeout() {
        return 10 * 1000;
    }

    /**
     * Worked out once and cached: category 2 reads "splash_orientation_key" with default 1, other
     * categories ask RewardAdLoader. A computed value of -1 is not kept, so it is worked out again
     * on the next call.
     */
    public int getSplashOrientation() {
        if (splashOrientation != -1) {
            return splashOrientation;
        }

        int orientation;
        if (getAdCategory() == 2) {
            orientation = PreferenceStore.getInstance().getInt("splash_orientation_key", 1);
        } else {
            orientation = RewardAdLoader.getOrientation();
        }
        splashOrientation = orientation;
        return orientation;
    }

    public void onReset() {

    }

    /**
     * False unless a subclass overrides it; the value is sent with the load, error and
     * ads-received reports.
     */
    public boolean isPreloadEnabled() {
        return false;
    }

    /**
     * Reports the whole returned list, although only its first model is kept.
     */
    public void reportAdsLoaded(List<b> list) {
        int orientation = getAdCategory() == 5 ? 0 : 1;
        HashCipher.reportAdsReceived(list, getSlotId(), adRequest.getSource(),
                getSplashOrientation(), loadStep, orientation, SdkConstants.Platform.CURRENT, adType, isPreloadEnabled());
    }

    /**
     * Runs in the background after adModel is set: downloads the cover image when d.l() is true
     * and it is not cached, ignoring a thrown c, then handles the H5 page when r.c is true.
     */
    public void preloadMaterials() {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (adModel == null) {
                    return;
                }
                d coverImage = adModel.b();
                if (coverImage != null) {
                    if (coverImage.l() && !MaterialCache.getInstance().isCached(coverImage.h())) {
                        String coverUrl = coverImage.h();
                        ImageDownloadRequest c = new ImageDownloadRequest(coverUrl, null);
                        DownloadTask task = new DownloadTask(c);
                        try {
                            task.execute();
                        } catch (c cause) {
                        }
                    }
                }

                r extraInfo = adModel.B();
                if (extraInfo != null) {
                    if (extraInfo.c) {
                        final String url = extraInfo.a();
                        // A cached H5 path skips the download and reports an empty result on the
                        // UI executor.
                        boolean satisfied = !TextUtils.isEmpty(MaterialCache.getInstance().getH5Path(url));
                        if (satisfied) {
                            UiExecutor.post(new SafeRunnable() {
                                @Override
                                public void safeRun() {
                                    H5PreloadRequest.Result result = new H5PreloadRequest.Result();
                                    AbstractAdLoader.this.onH5Preloaded(result);
                                }
                            });
                        } else {
                            // The start time gives the elapsed milliseconds sent with the
                            // successful preload report.
                            final long startTime = System.currentTimeMillis();
                            H5PreloadRequest task = new H5PreloadRequest(url, new DownloadCallback<H5PreloadRequest.Result>() {
                                @Override
                                public void onResult(H5PreloadRequest.Result res) {
                                    AbstractAdLoader.this.onH5Preloaded(res);
                                    HashCipher.reportH5Preload(adModel, getSlotId(), token, res.contentLength, System.currentTimeMillis() - startTime, "2", 1);
                                }
                            });
                            DownloadTask uploader = new DownloadTask(task);
                            try {
                                uploader.execute();
                            } catch (final c cause) {
                                UiExecutor.post(new SafeRunnable() {
                                    @Override
                                    public void safeRun() {
                                        onH5PreloadFailed(cause);
                                        HashCipher.reportH5Preload(adModel, getSlotId(), token,
                                                0, 0, "2", 0);
                                    }
                                });


                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Each overload fills one default and passes on: loadAd() ends as loadAdWithParams(1, 1, -1,
     * true, null), that is one ad of type 1, load mode -1, full screen, no carrier data.
     */
    public void loadAd() {
        requestAdDefault();
    }

    public void requestAdDefault() {
        requestAdSimple(1);
    }

    public void requestAdSimple(int adNum) {
        requestAd(adNum, 1);
    }

    /**
     * Parameter order is adNum then adType here, while loadAdWithParams takes adType first;
     * requestAdInternal swaps them back.
     */
    public void requestAd(final int adNum, final int adType) {
        requestAdWithFlag(adNum, adType, -1);
    }


    /**
     * Sends the bidding result and event reports once per loader; later calls are ignored because
     * exposed stays true.
     */
    public final void reportAdEvent(b model, int extra1, int price, int extra2) {
        if (!exposed) {
            exposed = true;
            HashCipher.reportBiddingResult(model, extra1, price, extra2, adRequest.getSource());
            HashCipher.reportBiddingEvent(model, extra1, price, extra2, adRequest.getSource());
        }
    }

    /**
     * Reports ext1 as the price with first value 0, and only for a model whose q() is non-zero;
     * whichever of this or setPrice runs first is the one reported.
     */
    public void reportAdClick(int type, int ext1) {
        if (adModel != null && adModel.q() != 0 && !exposed) {
            reportAdEvent(adModel, 0, ext1, type);
        }
    }

    public void setExtra(String s) {
        extra = s;
    }

    public void setAdListener(AdReportListener listener) {
        this.adListener = listener;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns "" when there is no model or its text is null.
     */
    public String getAdText() {
        if (adModel != null && adModel.t() != null) {
            return adModel.t();
        }
        return "";
    }

    /**
     * -1 means no model, -2 means q() is 0, otherwise the model's M() value.
     */
    public int getPrice() {
        if (adModel == null) {
            return -1;
        } else {
            return adModel.q() == 0 ? -2 : adModel.M();
        }
    }

    /**
     * When q() is 2 a valid price is stored and written to the model, and an invalid one triggers
     * onInvalidPrice; either way the given price is reported. When q() is 1 the argument is
     * ignored: with M() at 300, setPrice(100) reports 300. Other non-zero q() values report the
     * given price unchanged.
     */
    public void setPrice(int price) {
        if (adModel != null && adModel.q() != 0 && !exposed) {
            int reportPrice = price;

            if (adModel.q() == 2) {
                if (isValidPrice(adModel, price)) {
                    this.price = price;
                    adModel.a(this.price);

                } else {
                    AdLogger.info(TAG, "Invalid value for parameter 'price'. Current is " + price + ".");
                    onInvalidPrice();
                }
            } else if (adModel.q() == 1) {
                reportPrice = adModel.M();
                adModel.a(adModel.M());
            }
            reportAdEvent(adModel, 1, reportPrice, 0);
        }

    }

    public void requestAdWithFlag(int adNum, int adType, int adFlag) {
        requestAdInternal(adNum, adType, adFlag, true);
    }

    public void requestAdInternal(final int adNum, final int adType, int adFlag, boolean hideStatusBar) {
        loadAdWithParams(adType, adNum, adFlag, hideStatusBar, null);
    }

    /**
     * Stores the request counts and mode first because the reports and handleAdResult read them
     * later. reportLoad must run before the task is built so the task carries the current
     * requestId.
     */
    public void loadAdWithParams(final int adType, final int adNum, final int loadMode, final boolean showFullScreen, final Map<String, String> carrierInfo) {
        requestNum = adNum;
        this.adType = adType;
        this.mode = loadMode;

        // Lifecycle registration runs on a background task and only when the application context
        // is an Application.
        if (RewardAdLoader.isLifecycleEnabled()) {
            TaskExecutor.execute(new SafeRunnable() {
                @Override
                public void safeRun() {
                    if (context.getApplicationContext() instanceof Application) {
                        LifecycleWatcher.getInstance().register((Application) context
                                .getApplicationContext());
                    }

                }
            });
        }

        reportLoad(adType, adNum);
        HashCipher.prepare();
        // Prefetch and the preload state start for every load except category 5 with load mode 43.
        if (!(getAdCategory() == 5 && loadMode == 43)) {
            PrefetchManager.getInstance().start();
            PreloadStateManager.getInstance().setActive(true);
        }
        System.currentTimeMillis();
        AdLoadTask task = AdLoadTask.create()
                .setRequestId(requestId)
                .setAdCategory(getAdCategory())
                .setAdType(adType)
                .setPositionId(adRequest.getPositionId())
                .setPackageName(context == null ? "" : context.getPackageName())
                .setTimeout(getRequestTimeout())
                .setLoadMode(loadMode)
                .setSource(adRequest.getSource())
                .setAdCount(adNum)
                .setSystemInfo(RewardAdLoader.getSystemInfo())
                .setFullScreen(showFullScreen)
                .setExtraParam(adRequest.getExtraParam())
                .setExtraAppId(adRequest.getExtraAppId())
                .setBrowserVersion(getBrowserVersionCode())
                .setExtraMap(carrierInfo)
                .setListener(this);
        // The app-supported flag is only set when an extra app id is given.
        if (!TextUtils.isEmpty(adRequest.getExtraAppId())) {
            task.setAppSupported(isAppSupported(adRequest.getExtraAppId()));
        }
        TaskExecutor.submit(task);
    }


    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * Returns false when there is no model or no materials; in the second case canReport is turned
     * back on so the 40219 error, whose Chinese message suggests retrying, reaches the
     * request-error report. preloadMaterials is started before the check, so the cover and H5
     * preload run either way.
     */
    public boolean loadMaterial(long startTime) {
        if (adModel == null) {
            return false;
        }
        preloadMaterials();
        f materialInfo = adModel.g();
        if (materialInfo == null || materialInfo.c() == null || materialInfo.c().size() <= 0) {
            canReport = true;
            onAdFailed(new AdError(40219, "没有广告素材，建议重试", adModel.P(), adModel.Y(), adModel.S()));
            return false;
        }
        TaskExecutor.submit(MaterialLoadTask.create()
                .setAdModel(adModel)
                .setStartTime(startTime)
                .setListener(this)
        );
        return true;
    }

    /**
     * An empty list or a null first model fails with 40218 and the current requestId; otherwise
     * only the first model is handled, and the ads-received report is sent only when material
     * loading started.
     */
    @Override
    public void onAdsLoaded(@NonNull List<b> adModels, final long startTime) {
        if (adModels.size() == 0 || adModels.get(0) == null) {
            onAdFailed(new AdError(40218, "没有广告，建议过一会儿重试", requestId, null, null));
            return;
        }
        boolean canReport = handleAdResult(adModels.get(0), startTime);
        if (canReport) {
            reportAdsLoaded(adModels);
        }
    }

    /**
     * adModel is stored first because loadMaterial, preloadMaterials and the reports read the
     * field. When loadMaterial returns false, the no-material report with code "3000005" is sent;
     * the model is recorded in both cases.
     */
    public boolean handleAdResult(@NonNull b adModel1, long startTime) {
        adModel = adModel1;
        boolean didHandle = false;
        setupCountdown(adModel1);
        AdModelProcessor.process(adModel);
        adModel.a().a(requestNum);
        adModel.a(adRequest.getExtraAppId());
        int orientation = getAdCategory() == 5 ? 0 : 1;
        requestTime = System.currentTimeMillis();
        if (loadMaterial(startTime)) {
            didHandle = true;
        } else {
            // 上报广告无素材出错
            String packageName = context == null ? "" : context.getPackageName();
            String adId = adModel1 == null ? "" : String.valueOf(adModel1.l());
            boolean isDirect = adModel1 != null && adModel1.I() != null && 1 == adModel1.I().a();
            String provider = adModel1 == null ? "" : adModel1.e();
            MonitorReporter.reportNoMaterial(adRequest.getPositionId(), packageName, adId,
                    String.valueOf(isDirect ? 1 : 0), requestId,
                    provider, "3000005",
                    String.valueOf(requestNum),
                    String.valueOf(orientation), String
                            .valueOf(getAdCategory()));
        }
        MaterialRecorder.record(adModel1);
        return didHandle;
    }

    /**
     * Returns at once when c() is null. When E() is 0 the shared timer is disabled and stopped;
     * otherwise it is enabled, started and given a() multiplied by 1000 as its interval, so 5
     * becomes 5000.
     */
    public void setupCountdown(b adModel) {
        e app = adModel.c();
        if (app == null) {
            return;
        }
        int action = app.E();
        if (action == 0) {
            IntervalTimer.getInstance().setEnabled(false);
            IntervalTimer.getInstance().stop();
        } else {
            IntervalTimer.getInstance().setEnabled(true);

            IntervalTimer.getInstance().start();
            IntervalTimer.getInstance().setInterval(app.a() * 1000);
        }
    }

    public void setShowTime(long currentTimeMillis) {
        if (adModel != null) {
            adModel.b(currentTimeMillis);
        }
    }

    /**
     * Needs adModel set. Returns null without rendering when V() or the future is null, then sets
     * config.a to 1 for splash orientation 1 and 2 otherwise.
     */
    public ViewHolder awaitDynamicInfo(boolean useH5, Future future, long timeout, long start) {
        ViewHolder childView = null;
        b0 config = adModel.V();
        if (config == null) {
            return null;
        }
        if (future == null) {
            return null;
        }
        if (getSplashOrientation() == 1) {
            config.a(1);
        } else {
            config.a(2);
        }

        // The wait uses whichever is smaller, l() or the time left of timeout since start: with
        // timeout 3000 and 1000 ms gone, 2000 ms remain, so l() of 500 waits 500 and l() of 2500
        // waits 2000. A non-positive remainder makes Future.get return or time out without
        // waiting.
        long waitTimeout = config.l();
        if (waitTimeout > 0) {
            long preLoadWaitTime = timeout - (System.currentTimeMillis() - start);
            try {

                if (preLoadWaitTime > waitTimeout) {
                    future.get(waitTimeout, TimeUnit.MILLISECONDS);
                } else {
                    future.get(preLoadWaitTime, TimeUnit.MILLISECONDS);
                }

            } catch (TimeoutException e) {
                HashCipher.reportDynamicWait(getSlotId(), adModel, 0, 1, "");
                AdLogger.info(TAG, "waitDynamicInfo1::" + e.getMessage());
            } catch (Throwable e) {
                String error = e.getMessage();
                if (!TextUtils.isEmpty(error)) {
                    if (error.length() > 108) {
                        error = error.substring(0, 108);
                    }
                } else {
                    error = "";
                }
                HashCipher.reportDynamicWait(getSlotId(), adModel, 0, 2, error);
                AdLogger.info(TAG, "waitDynamicInfo2::" + e.getMessage());
            }
        }

        String templateId = config.j();
        String dynamicId = config.k();
        String templatePath = MaterialCache.getInstance().getTemplatePath(context, templateId);
        // Rendering is tried only when the template is cached locally and k() is non-empty.
        if (!TextUtils.isEmpty(templatePath) && !TextUtils.isEmpty(dynamicId)) {
            HashCipher.reportDynamicWait(getSlotId(), adModel, 1, -1, "");
            childView = getDynamicInfo(useH5, templatePath, dynamicId);

        }
        // config.b records whether a view was produced, and only success sends a render report
        // here, since getDynamicInfo reports its own failures.
        if (childView == null) {
            config.b(false);
            return null;
        } else {
            config.b(true);
            HashCipher.reportDynamicRender(getSlotId(), adModel, 1, 1, "");
            return childView;
        }
    }


}
