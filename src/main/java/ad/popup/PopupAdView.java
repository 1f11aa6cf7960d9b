/*
 * Loads a single image ad for a floating popup, shows it at a given position, and keeps refreshing
 * it while it stays visible. loadMaterial resolves the material path and starts the download;
 * success flows into onAdLoaded. On the first load onAdLoaded tells the listener the ad is ready;
 * during a refresh it swaps the new image into the open popup. Exposure of the popup reports the
 * impression and arms a timer on ThreadHelper's handler, and each tick requests a new ad while the
 * popup is visible. A close or reset tears everything down through refreshRequestId, after which
 * load, error, show and timer callbacks return early.
 */
package ad.popup;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import com.vivo.ad.model.b;
import com.vivo.mobilead.model.a;

import java.io.File;

import ad.loader2.AbstractAdLoader;

import util.AdActionHelper;
import ad.view.AdLog;
import app.adsdk.util.AdReporter;
import util.AdUtil;
import util.ClickHelper;
import util.MaterialUtil;
import util.ThreadHelper;
import app.image.ImageCacheAdapter;

import task.TimerListener;

import callback.AdLoadCallback;

import exposure.ExposureListener;

import AdTypes.AdError2;
import AdTypes.AdRequest;

import error.AdError;

import window.PopupDialog;

import adview.AdLoader;
import adview.AdView;
import adview.AdViewListener;

import touch.TouchListener;

import app.adsdk.image.BitmapCache;

import widget.dialog.AdDialog;
import widget.dialog.DialogCallback;

import notifier.AdErrorNotifier;

import imageloader.TextLookup;

import app.adsdk.util.SdkConfig;

import annotations.NonNullArg;

public class PopupAdView extends AbstractAdLoader {
    /**
     * Set only by refreshRequestId and never cleared, so once true this instance ignores later
     * loads, errors, timer ticks and show calls.
     */
    private boolean isClosed = false;
    /**
     * True while the AdDialog opened from clickListener is on screen; the refresh tick does not
     * request a new ad while it is set.
     */
    private boolean isDialogShowing = false;
    private PopupDialog popupWindow;
    /**
     * Separates a timer-driven reload from the first load: when true, load results go into the
     * open popup, and failures only re-arm the timer instead of reaching the listener.
     */
    private boolean isRefreshing = false;
    /**
     * Refresh delay in seconds, since postCountDownRunnable multiplies it by 1000. Each loaded ad
     * replaces it, and it is reset to 5 when a tick finds the popup hidden.
     */
    private int refreshInterval = 5;
    /**
     * Static, so an exposure on any instance blocks showWithPosition on every instance until some
     * instance runs refreshRequestId.
     */
    private static volatile boolean skipShow = false;
    /**
     * Material path from MaterialUtil.getLocalPath, set by loadMaterial; a trailing .gif selects
     * the byte/file rendering path instead of BitmapCache.
     */
    private String imageUrl;
    private b currentAd;
    /**
     * 上次关闭时间，广告展示时检测间隔
     */
    private static volatile long lastCloseTime = 0;

    /**
     * Both dialog listeners are attached to the AdDialog so that isDialogShowing follows its
     * visibility and pauses refresh.
     */
    private DialogInterface.OnShowListener showListener =
            new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    isDialogShowing = true;
                }
            };
    private DialogInterface.OnDismissListener dismissListener =
            new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    isDialogShowing = false;
                }
            };
    /**
     * Given to the popup as its click listener. When currentAd.y() has entries, an AdDialog is
     * shown first and the popup closes only once the dialog reports a result; otherwise the popup
     * closes at once.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (currentAd.y() != null && currentAd.y().size() > 0) {
                AdDialog dialog = new AdDialog(context);
                dialog.setPosId(requestParams.getPosId())
                        .setAdModel(currentAd)
                        .setDismissListener(dismissListener)
                        .setShowListener(showListener)
                        .setCallback(new DialogCallback() {
                            @Override
                            public void onResult(String resultcode) {
                                handleClose(currentAd);
                            }
                        })
                        .show();
            } else {
                handleClose(currentAd);
            }
        }
    };
    /**
     * Forwards popup touches to handleClick for currentAd, always passing isInner as true whatever
     * the touch reports.
     */
    private TouchListener touchListener =
            new TouchListener() {
                @Override
                public void onTouch(View v, int xdown, int ydown, int xup, int yup, boolean isInner, a.b clickInfo) {
                    handleClick(currentAd, xdown, ydown, xup, yup, true, clickInfo);
                }
            };
    /**
     * The ad shown before the latest load; exposure of the new ad releases it and sends event 11
     * for it.
     */
    private b previousAd;
    /**
     * Refresh tick: it requests a new ad only while the popup is visible and no AdDialog is open.
     * Otherwise it resets the delay to 5 seconds and re-arms itself, so the loop runs until
     * isClosed stops it.
     */
    private Runnable waitRunnable = new TimerListener() {
        @Override
        public void safeRun() {
            if (isClosed) {
                AdLog.print("SafeRunnable", "ad is closed, stop looper!");
                return;
            }
            if (popupWindow != null && popupWindow.isAdVisible() && !isDialogShowing) {
                isRefreshing = true;
                requestAdDefault();
            } else {
                refreshInterval = 5;
                postCountDownRunnable();
            }
        }
    };
    private AdEventListener adListener;

    /**
     * Shows the AdView through AdLoader only when the loader's context is an Activity; with any
     * other Context the view is not shown.
     */
    private final AdViewListener viewListener = new AdViewListener() {
        @Override
        public void onAdView(AdView adView) {
            Context appContext = context;
            if (appContext instanceof Activity) {
                AdLoader.showView(adView, adModel, (Activity) appContext);
            }
        }
    };
    /**
     * Runs on popup exposure and sets the shared skipShow flag. Unless currentAd.a().f() is true,
     * it releases the previous ad, binds view events, reports the show and starts the refresh
     * timer.
     */
    private ExposureListener exposureListener = new ExposureListener() {
        @Override
        public void onExposed() {
            skipShow = true;
            if (!currentAd.a().f()) {
                AdLoader.release(previousAd);
                //绑定广告事件监听
                AdLoader.bindListener(adModel, viewListener);

                //上报曝光
                reportAdInfo(currentAd);
                sendAdEvent(previousAd, 11);
                postCountDownRunnable();
            }
        }
    };

    public PopupAdView(Context context, AdRequest requestParams, AdEventListener listener) {
        super(context, requestParams);
        this.adListener = listener;
    }

    /**
     * These static accessors let ImageDownloadCallback and RenderAdTask in this package read a
     * given view's private state.
     */
    public static AdEventListener getAdListener(PopupAdView view) {
        return view.adListener;
    }

    public static PopupDialog getPopupWindow(PopupAdView view) {
        return view.popupWindow;
    }

    public static b getCurrentAd(PopupAdView view) {
        return view.currentAd;
    }

    public static View.OnClickListener getClickListener(PopupAdView view) {
        return view.clickListener;
    }

    public static TouchListener getTouchListener(PopupAdView view) {
        return view.touchListener;
    }

    public static ExposureListener getExposureListener(PopupAdView view) {
        return view.exposureListener;
    }

    /**
     * Removing before posting keeps at most one pending tick; with refreshInterval 5 the tick runs
     * after 5000 ms.
     */
    private void postCountDownRunnable() {
        ThreadHelper
                .getInstance()
                .getHandler()
                .removeCallbacks(waitRunnable);
        ThreadHelper
                .getInstance()
                .getHandler()
                .postDelayed(waitRunnable, refreshInterval * 1000);
    }

    /**
     * Teardown: dismisses the popup if it is showing, marks the instance closed, clears the shared
     * skipShow, cancels the pending tick and releases adModel.
     */
    private void refreshRequestId() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismissPopup();
        }
        isClosed = true;
        popupWindow = null;
        isRefreshing = false;
        skipShow = false;
        ThreadHelper
                .getInstance()
                .getHandler().removeCallbacks(waitRunnable);
        AdLoader.release(adModel);
    }

    @Override
    public String getSlotId() {
        // Constant slot id sent with the show, click and event reports.
        return "4";
    }

    @Override
    public void onAdError(@NonNullArg AdError error) {
        super.onAdError(error);
        if (isClosed) {
            return;
        }
        if (!isRefreshing) {
            AdErrorNotifier.notifyError(adListener, new AdError2(error.getErrorCode(), error.getErrorMessage()));
        } else {
            postCountDownRunnable();
        }
    }

    @Override
    public void onAdLoaded(@NonNullArg b adModel) {
        super.onAdLoaded(adModel);
        if (isClosed) {
            return;
        }

        // The outgoing ad is kept in previousAd so that exposure of the new one can release it and
        // report on it.
        previousAd = currentAd;
        currentAd = adModel;
        // The new ad's value becomes the delay in seconds for the next postCountDownRunnable.
        refreshInterval = currentAd.c().r();
        if (isRefreshing) {
            loadImage();
        } else {
            // On the first load the ad is stamped with the current time before the listener hears
            // onAdReady.
            currentAd.b(System.currentTimeMillis());
            if (adListener != null) {
                adListener.onAdReady();
            }
        }
    }

    /**
     * Puts freshly loaded material into the open popup; does nothing if the popup is gone.
     */
    private void loadImage() {
        if (popupWindow == null) {
            return;
        }

        boolean isGif = !TextUtils.isEmpty(imageUrl) && imageUrl.endsWith(".gif");
        if (!isGif) {
            // Non-GIF material must already be in BitmapCache; if the bitmap is missing, the popup
            // keeps its old image.
            final Bitmap bitmap = BitmapCache.getInstance().getBitmap(imageUrl);
            if (bitmap != null) {
                popupWindow.setImage(currentAd, bitmap, null, null);
            }

        } else {
            TextLookup
                    .getInstance()
                    .loadImage(imageUrl, new ImageCacheAdapter() {
                        @Override
                        public void onFileSaved(String url, final byte[] bytes, final File file) {
                            super.onFileSaved(url, bytes, file);
                            // Posted via ThreadHelper and re-checked, because the popup may be
                            // torn down while the file loads.
                            ThreadHelper
                                    .getInstance()
                                    .post(new TimerListener() {
                                        @Override
                                        public void safeRun() {
                                            if (popupWindow != null) {
                                                popupWindow.setImage(currentAd, null, bytes, file);
                                            }
                                        }
                                    });
                        }
                    });

        }
    }

    @Override
    public void onDownloadFailed(@NonNullArg AdError error) {
        super.onDownloadFailed(error);
        if (isClosed) {
            return;
        }
        if (!isRefreshing) {
            AdErrorNotifier.notifyError(adListener, new AdError2(error.getErrorCode(), error.getErrorMessage()));
        } else {
            postCountDownRunnable();
        }
    }

    @Override
    public int getAdCategory() {
        return 5;
    }

    /**
     * Shows the loaded ad at (xdown, ydown), and show() passes -1, -1. It needs a live activity, a
     * loaded ad, no teardown, no earlier exposure (skipShow) and a material path; otherwise it
     * returns without any callback.
     */
    public void showWithPosition(Activity activity, int xdown, int ydown) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (currentAd == null || isClosed || skipShow ||
                TextUtils.isEmpty(imageUrl)) {
            return;
        }
        boolean isGif = !TextUtils.isEmpty(imageUrl) && imageUrl.endsWith(".gif");
        Bitmap bitmap = null;
        if (!isGif) {
            bitmap = BitmapCache.getInstance()
                    .getBitmap(imageUrl);
        }
        // Only non-GIF material needs a cached bitmap here; GIF material is fetched further down.
        if (bitmap == null && !isGif) {
            AdErrorNotifier.notifyError(adListener, new AdError2(40219, "没有广告素材，建议重试"));
            //Can't load image.
            return;
        }
        long curTime = System.currentTimeMillis();
        long showInterval = SdkConfig.getInstance().getShowInterval();
        // Cool-down in seconds since the last close on any instance. For example, a close 30 s ago
        // with an interval of 60 gives 30 < 60, so the listener gets error 402125 and nothing
        // shows.
        if ((curTime - lastCloseTime) / 1000 < showInterval) {
            //冷却时间没到
            AdErrorNotifier.notifyError(adListener, new AdError2(402125, "Icon展示太频繁"));
            return;
        }

        // A new PopupDialog is created for each show and kept in popupWindow, which the refresh
        // and render paths read.
        popupWindow = new PopupDialog(activity, xdown, ydown);

        if (!isGif) {
            popupWindow.showImage(currentAd, bitmap, null, null, clickListener, touchListener, exposureListener);
        } else {
            // GIF material is loaded asynchronously; ImageDownloadCallback posts a RenderAdTask
            // that shows it with this view's listeners, and the bitmap passed here is null.
            TextLookup.getInstance()
                    .loadImage(imageUrl, new ImageDownloadCallback(this, bitmap));
        }
    }

    /**
     * Reports the impression with the popup's bounds as left, top, right and bottom, or zeros if
     * there is no popup. Nothing happens without a listener or a model.
     */
    public void reportAdInfo(b adModel) {
        if (adListener == null) {
            return;
        }
        if (adModel == null) {
            return;
        }

        int[] position = new int[]{0, 0, 0, 0};
        if (popupWindow != null) {
            Rect rect = popupWindow.getBounds();
            position[0] = rect.left;
            position[1] = rect.top;
            position[2] = rect.right;
            position[3] = rect.bottom;
        }
        // onAdShow is skipped when adModel.a().f() is true, but both show reports are still sent.
        if (!adModel.a().f()) {
            // 回调给媒体广告展示
            adListener.onAdShow();
        }
        AdReporter.reportShow(adModel, position[0], position[1], position[2],
                position[3], getSlotId(), requestParams.getPosId(), 0);
        AdReporter.reportAction(adModel, a.a_2.SHOW, -999, -999, -999, -999, position[0], position[1],
                position[2], position[3], requestParams.getPosId(), null);
    }

    @Override
    public void onReset() {
        if (isClosed) {
            return;
        }
        sendAdEvent(currentAd, 12);
        refreshRequestId();
    }

    @Override
    public void onInvalidPrice() {
    }

    @Override
    public void requestAdDefault() {
        requestAd(1, 3);
    }

    public void show(Activity activity) {
        showWithPosition(activity, -1, -1);
    }

    /**
     * Records the close time that showWithPosition's cool-down checks on every instance, tells the
     * listener, sends event 10, then tears down.
     */
    private void handleClose(b adModel) {
        lastCloseTime = System.currentTimeMillis();
        if (adListener != null) {
            adListener.onAdClose();
        }

        sendAdEvent(adModel, 10);

        refreshRequestId();
    }

    /**
     * Reports only for a model whose a() exists and whose a().d() is false, marking it with
     * a().b(true) before reporting.
     */
    private void sendAdEvent(b adModel, int eventType) {
        if (adModel != null && adModel.a() != null &&
                !adModel.a().d()) {
            adModel.a().b(true);
            AdReporter.reportEvent(adModel, requestParams.getPosId(), getSlotId(), -1, -1, eventType);
        }
    }

    /**
     * Binds view events to the loader's adModel, while the click is resolved and reported for the
     * passed model. The reports and onAdClick happen only when a listener exists.
     */
    public void handleClick(b adModel, int downX, int downY, int upX, int upY, boolean isInner, a.b clickInfo) {
        //绑定广告事件监听
        AdLoader.bindListener(this.adModel, this.viewListener);
        boolean canDeeplink = AdUtil.check(true, this.adModel);
        adModel.b(2);
        int clickType = ClickHelper.resolveClick(context, adModel, canDeeplink, isInner, requestParams.getPosId(), getSlotId(),
                requestParams.getAppId(), 0, requestNum);
        if (adListener != null && adModel != null) {
            AdReporter.reportClick(adModel, isInner, downX, downY, upX, upY, getSlotId(), clickType,
                    requestParams.getPosId(), 0, canDeeplink);
            AdReporter.reportAction(adModel, a.a_2.CLICK, downX, downY, upX, upY, -999, -999, -999,
                    -999, requestParams.getPosId(), clickInfo);
            adListener.onAdClick();
        }

    }

    @Override
    public boolean loadMaterial(long tick) {
        adModel.a().a(3);
        String imageUrl = MaterialUtil.getLocalPath(adModel);
        if (TextUtils.isEmpty(imageUrl)) {
            onAdError(new AdError(40219, "没有广告素材，建议重试", requestId, adModel.Y(), adModel.S()));
            return false;
        }
        this.imageUrl = imageUrl;
        // Attaches BitmapCache's cached file for the path to the model before the download starts.
        adModel.a(BitmapCache.getInstance().getCachedFile(imageUrl));
        AdActionHelper.prepare(adModel, null);
        // Success goes to onAdLoaded, which on a refresh reads the imageUrl just stored; failure
        // goes to onDownloadFailed.
        AdActionHelper.download(adModel, imageUrl, tick, new AdLoadCallback() {
            @Override
            public void onSuccess() {
                onAdLoaded(adModel);
            }

            @Override
            public void onError(AdError error) {
                onDownloadFailed(error);
            }
        });
        return true;
    }
}
