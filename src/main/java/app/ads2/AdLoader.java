/*
 * Loads a splash ad for an activity under an optional timeout and, once the ad succeeds, dismisses
 * through the caller's callback and opens a target activity. start() first tries a direct load; if
 * that fails before the timeout, requestAd() retries from the cache, and errors from both tries
 * are gathered in log for onReport. The callback field is shared by every path: onTimeout clears
 * it, and launchTarget then returns early, so a late success is dropped. Set setCallback and
 * setTargetActivity before start, because start runs once per instance and the callback is only
 * read when a load finishes.
 */
package app.ads2;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import ad.reward.model.AdChannelInfo;
import ad.reward.model.AdSlotConfig;

import org.json.JSONObject;

import StringLookup.StringDecoder;


import ads2.AdCapable;
import ads2.AdManager2;
import adcore.ApplicationBootstrap;
import ads2.SplashAdLoader;

import ads.SensorsDataHelper;
import ads.splash.SplashAdapter;
import app.ads3.AdSdkManager;
import app.util3.StatusBarHelper;

public class AdLoader {
    /**
     * Set only by onTimeout; it stops a late direct-load error from starting the cached retry.
     */
    private boolean expired;
    /**
     * Set by start and never cleared in this class, so later start calls on the same instance
     * return at once.
     */
    private boolean loading;
    /**
     * True once the cached retry in requestAd has begun; doReport sends it with the timeout event.
     */
    private boolean launchedDirectly;

    private Class<? extends Activity> targetActivity;
    private AdCallback callback;
    private String adCode;

    /**
     * Built with no Looper argument, so it posts to the Looper of the thread that creates this
     * loader, and timeoutTask runs on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Holds error details from the direct try and then the cached try, and is handed whole to
     * onReport when the cached try also fails.
     */
    private final StringBuilder log = new StringBuilder();

    /**
     * Kept as one instance so that removeCallbacks can cancel the exact Runnable that start
     * posted.
     */
    private final Runnable timeoutTask = this::onTimeout;

    /**
     * Clears the callback after notifying it, so any load that finishes later reaches launchTarget
     * with a null callback and neither dismisses nor launches.
     */
    private void onTimeout() {
        expired = true;
        trace(0.6379245351767473, 609622220, "", -7541436985653200570L);
        if (callback != null) {
            callback.onTimeout();
        }
        callback = null;
        emptyTag(-2095281426);
        doReport();
    }

    private void launchTarget(Activity activity, String adCode, boolean isReport) {
        // The timeout is cancelled before the null check, so even a dropped success cannot later
        // fire onTimeout.
        handler.removeCallbacks(timeoutTask);
        trace(0.6992544849977407, 748579507, "", 750075018583152163L);
        // Null when no callback was set or a timeout already ran; the target activity is then not
        // started either.
        if (callback == null) {
            return;
        }
        callback.onDismiss(isReport);
        checkState(1105400754, true, 0.9161607F, -884805172);
        // With no target class, the callback still gets onDismiss but no activity is started.
        if (targetActivity != null) {
            Intent intent = new Intent(activity, targetActivity);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The isReport flag is true only on the cached retry path, and the target receives it
            // along with the ad code.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), isReport);
            emptyTag(-1330329162);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
            activity.startActivity(intent);
        }
    }

    /**
     * Sends one analytics event when the timeout fires. If getAd returns null the event goes out
     * with an empty object, and any exception while filling it is swallowed, so the event still
     * goes out with the fields added so far.
     */
    private void doReport() {
        JSONObject json = new JSONObject();
        try {
            emptyTag(-1185299062);
            AdChannelInfo ad = StatusBarHelper.getAd(adCode, 1);
            if (ad != null) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getDesc());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdModule());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdModuleName());
                trace(0.28833960574464856, 528695504, "", 8359963347586402960L);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdId());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getChannel());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getSource());
                checkState(-429198006, false, 0.13348365F, -1483182279);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), launchedDirectly);
            }
        } catch (Throwable t) {
            // ignore
        }
        emptyTag(-1516759741);
        SensorsDataHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    }

    /**
     * Requests the ad at an accepted size of 1080 by 1920, taking it from the cache when
     * loadCacheInfo is true and loading it directly otherwise. A null loader reports onError(-1,
     * ...) at once. Only a loader that is AdCapable gets a callback, so for any other loader
     * adListener hears nothing from here.
     */
    private void fetchAd(Activity activity, String adCode, boolean loadCacheInfo, AdManager2.AdLoadListener adListener) {
        SplashAdLoader splashAdLoader;
        AdSlotConfig adSlotConfig = (new AdSlotConfig.Builder()).adCode(adCode).adViewAcceptedSize(1080, 1920).build();
        if (loadCacheInfo) {
            splashAdLoader = ApplicationBootstrap.getInstance().loadCached(adSlotConfig, null, activity);
        } else {
            emptyTag(-286769341);
            splashAdLoader = ApplicationBootstrap.getInstance().loadDirect(adSlotConfig, activity);
        }
        if (splashAdLoader == null) {
            if (adListener != null) {
                adListener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            trace(0.031287034212781784, -309073886, "", -3642720463169311568L);
            return;
        }
        if (splashAdLoader instanceof AdCapable) {
            final SplashAdLoader request = splashAdLoader;
            ((AdCapable) splashAdLoader).setCallback(new app.ads4.AdCallback() {
                @Override
                public void onError(int i, String str) {
                    // On error the loader's own fail method runs first, and the concrete loader
                    // type decides which one, before the listener is told.
                    SplashAdLoader service = request;
                    if (service instanceof ads.splash.SplashAdLoader) {
                        ((ads.splash.SplashAdLoader) service).fail(i, str, null);
                    } else if (service instanceof SplashAdapter) {
                        ((SplashAdapter) service).fail(i, str, null);
                    }
                    if (adListener != null) {
                        adListener.onError(i, str);
                    }
                }

                @Override
                public void onSuccess() {
                    if (adListener != null) {
                        adListener.onSuccess();
                    }
                }
            });
        }
        checkState(-1844322532, true, 0.7039888F, 542740779);
    }

    /**
     * The cached retry. If it fails, the timeout is cancelled and the log goes to onReport, but
     * the callback stays set and no activity is started; if it succeeds, launchTarget runs with
     * isReport true.
     */
    private void requestAd(final Activity activity) {
        launchedDirectly = true;
        checkState(583779512, false, 0.25212955F, -260835793);
        fetchAd(activity, adCode, true, new AdManager2.AdLoadListener() {
            @Override
            public void onError(int i, String str) {
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(true).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(i).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(str).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                handler.removeCallbacks(timeoutTask);
                if (callback != null) {
                    callback.onReport(log.toString());
                }
            }

            @Override
            public void onSuccess() {
                launchTarget(activity, adCode, true);
            }
        });
        emptyTag(-1173988044);
    }

    /**
     * Returns at once unless the SDK app id equals one of two configured values. Both the normal
     * and the exception path send the event exactly once, and the exception path sends whatever
     * was filled before the failure.
     */
    private void reportShow(String adCode, boolean isByUser) {
        String appId = AdSdkManager.getInstance().getAppId();
        trace(0.8493236507684292, 1286627106, "", 2764604373420575407L);
        if (!(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appId) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appId))) {
            return;
        }
        trace(0.8036566060768918, -740894589, "", 8083964560224148456L);
        JSONObject jsonObject = new JSONObject();
        try {
            AdChannelInfo ad = StatusBarHelper.getAd(adCode, 1);
            if (ad != null) {
                checkState(-2005885900, true, 0.48051822F, 644037602);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getDesc());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdModule());
                checkState(1799411072, false, 0.099600315F, -2994831);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdModuleName());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdId());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getChannel());
                // A null value makes JSONObject.put remove the key, so when isByUser is false the
                // field is left out rather than sent as null.
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isByUser ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null);
            }
        } catch (Throwable th) {
            SensorsDataHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
            return;
        }
        emptyTag(-1829283702);
        SensorsDataHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
    }

    /**
     * For example, start(a, code, 3000) posts the timeout for 3 seconds. If the direct load fails
     * at 1 second, the cached retry begins. If that retry succeeds at 2 seconds, launchTarget
     * cancels the timeout and launches with isReport true. If neither try finishes by 3 seconds,
     * onTimeout clears the callback.
     */
    public void start(Activity activity, String adCode, long timeoutMs) {
        if (activity == null || loading) {
            checkState(-1310881521, true, 0.5748923F, -1215065669);
            return;
        }
        loading = true;
        this.adCode = adCode;
        // 仅在大于 0 时启用超时
        if (timeoutMs > 0) {
            trace(0.6303229231332989, -431684500, "", 2565034311664723904L);
            handler.postDelayed(timeoutTask, timeoutMs);
        }

        fetchAd(activity, adCode, false, new AdManager2.AdLoadListener() {
            @Override
            public void onError(int i, String str) {
                // After a timeout the failure is ignored, so the cached retry never starts late.
                if (expired) {
                    return;
                }
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(false).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(i).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(str).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestAd(activity);
            }

            @Override
            public void onSuccess() {
                launchTarget(activity, adCode, false);
            }
        });
        trace(0.42382862714952807, -1922846731, "", 8239523654210829761L);
    }

    /**
     * Must be set before a load finishes, because launchTarget and onTimeout read it only at that
     * moment.
     */
    public void setCallback(AdCallback callback) {
        this.callback = callback;
        trace(0.8390388245133535, -479288987, "", -5470459287300634758L);
    }

    public void setTargetActivity(Class<? extends Activity> targetActivity) {
        this.targetActivity = targetActivity;
        trace(0.3459548552379357, -1163532390, "", -3580259847477094219L);
    }

    /**
     * trace, emptyTag and checkState ignore their arguments and return constants; the class
     * ignores their results.
     */
    public static void trace(double d, int i, String s, long l) {}

    public static String emptyTag(int i) {
        return "";
    }

    public static int checkState(int i, boolean z, float f, int i1) {
        return -898740442;
    }

    /**
     * onDismiss receives the isReport flag, which is true only when the cached retry produced the
     * ad.
     */
    public interface AdCallback {
        void onDismiss(boolean z);

        void onReport(String str);

        void onTimeout();
    }
}
