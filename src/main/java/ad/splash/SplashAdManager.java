/*
 * Keeps one process-wide instance that loads a full-screen splash ad into a caller's container and
 * reports its end to registered listeners. initialize reads the configuration once: saved
 * preferences win over the passed config, which wins over defaults. loadSplash sizes an ad slot to
 * the screen. A first attempt arms a main-thread watchdog and, on error, retries once with a fixed
 * source. Each way a load can end goes through finishSplash, which clears the flags and drains the
 * listeners. registerLifecycle stamps the time when the app goes to the background and relaunches
 * the splash screen when the app comes back after the configured limit.
 */
package ad.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import ad.reward.model.AdSlotConfig;

import app.core.ad.splash.lifecycle.AppLifecycleOwner;
import app.sdk.core.splash.activity.SplashActivity;
import app.config.SdkBootstrap;

import ads.AdLauncher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import callback.SdkInitCallback;
import callback.SplashIntercept;
import callback.SplashAdListener;

import app.build.StringFogHelper;

import app.support2.AppConfig;
import app.support2.AppUtils2;
import app.support2.IntentStarter;

import ads2.SplashAdLoader;
import app.ads2.AdLoaderFactory;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashAdManager {

    public static final String KEY_MAIN = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_ALT = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    private static final String TAG = SplashAdManager.class.getSimpleName();
    /**
     * Message id for the load watchdog. When it fires, finishSplash(4) runs, and 4 is the only
     * result that does not clear pending handler messages.
     */
    private static final int MSG_LOAD_TIMEOUT = 46;
    public static final String KEY_EXTRA = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    /** Where a screen was opened from: the app's cold start or its return from the background. */
    public static final String FROM_COLD_START = "cold_start";
    public static final String FROM_HOT_START = "hot_start";
    private static final SplashAdManager INSTANCE = new SplashAdManager();
    private static final String PREF_SPLASH_CONFIG = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    /**
     * Stays null until initialize runs in the main process. isTimedOut, getLoadTimeout and
     * loadSplash treat null as defaults.
     */
    private SplashConfig splashConfig;
    private SplashIntercept intercept;
    /**
     * Listeners hear onAdEvent on every ad show. After onFinish each one is removed, so a
     * registration gets at most one finish.
     */
    private final List<SplashAdListener> listeners = new ArrayList();

    /**
     * Set only when a shown ad's code matches one of two fixed codes. getCurrentKey alternates on
     * it.
     */
    private String currentAdCode;

    /**
     * nanoTime stamped when the app goes to the background. Zero means there is no pending
     * background period, because onForeground resets it after each check.
     */
    private long splashStartNanos;

    /**
     * True from loader start until finishSplash or the host activity's destroy. While true, the
     * foreground relaunch is blocked.
     */
    private boolean splashShowing = false;

    /**
     * Set only by the foreground relaunch. Cleared when an ad shows or the splash finishes.
     */
    private boolean loading = false;

    private int positionType = 1;

    /**
     * Bound to the main looper, so the watchdog's finishSplash runs on the UI thread whichever
     * thread armed it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                default:
                    break;
                case MSG_LOAD_TIMEOUT /*46*/:
                    StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                    SplashAdManager.this.finishSplash(4);
                    return;
            }
        }
    };

    private SplashAdManager() {
    }

    public static SplashAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Passes a null config, so loadConfig falls back to the stored or default configuration.
     */
    public void init(Application app) {
        initialize(app, null);
    }

    public void initialize(Application app, SplashConfig config) {
        // Other processes return here with splashConfig still null and no SDK callback registered.
        if (!AppUtils2.isMainProcess(app)) {
            return;
        }
        loadConfig(app, config);
        SdkBootstrap.getInstance().addCallback(new SdkInitCallback(this, app));
    }

    public void startRegistration(Application app, boolean isSplashEnable) {
        registerLifecycle(app, isSplashEnable);
    }

    /**
     * With canSkip true, a fixed non-null key is passed, which takes the sourced-loader branch
     * with no watchdog. With canSkip false, null is passed, which takes the watchdog-and-retry
     * branch.
     */
    public void showSplash(Activity activity, ViewGroup adRoot, String adCode, boolean isOtherSplash, boolean canSkip) {
        loadSplash(activity, adRoot, adCode, canSkip ? StringFogHelper.decrypt(new byte[]{}, new byte[]{}) : null, isOtherSplash);
    }

    public void showSplashNow(Activity activity, ViewGroup adRoot, String adCode, boolean isOtherSplash) {
        loadSplash(activity, adRoot, adCode, null, isOtherSplash);
    }

    /**
     * Same as showSplashNow with isOtherSplash forced to true.
     */
    public void displaySplash(Activity activity, ViewGroup adRoot, String key) {
        showSplashNow(activity, adRoot, key, true);
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(Activity activity, ViewGroup adRoot, String adCode, String key, boolean isOtherSplash) {
        // Ignored ad codes end at once with result 0, the same result as a user skip.
        if (AdManager.getInstance().isIgnoreAd(adCode)) {
            String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adCode, key);
            finishSplash(0);
            return;
        }
        // The slot height is the screen height plus the window's top offset minus the container's
        // bottom padding. For example, 2000 + 60 - 200 gives 1860 px. The width is the full screen
        // width.
        int height = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + AdLauncher.getWindowTop(activity) - adRoot.getPaddingBottom();
        String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adCode, key, Integer.valueOf(height));
        AdSlotConfig config = new AdSlotConfig.Builder().adCode(adCode).adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), height).isOtherSplash(isOtherSplash).build();
        SplashAdLoader loader = null;
        if (TextUtils.isEmpty(key)) {
            // A pending watchdog means a first attempt is already in flight. This call then
            // returns without loading or notifying anyone.
            if (this.handler.hasMessages(MSG_LOAD_TIMEOUT)) {
                StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                return;
            }
            // The watchdog bounds the whole first attempt, including its retry. It is cancelled
            // only by an ad show or a finish other than 4.
            this.handler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, getLoadTimeout());
            StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            loader = AdLoaderFactory.loadSecondaryAd(config, activity);
        } else {
            loader = AdLoaderFactory.loadAdWithSource(config, key, activity);
        }
        // If no loader can be created, the load ends with result 2, the same result as a failed
        // sourced load.
        if (loader == null) {
            StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            finishSplash(2);
            return;
        }
        QfqStatistics.create(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).send();
        // Caching is used only when a config exists and asks for it.
        boolean isShouldCache = this.splashConfig != null ? this.splashConfig.isShouldCache() : false;
        this.splashShowing = true;
        final SplashAdLoader finalLoader = loader;
        loader.load(adRoot, new SplashAdLoader.LoadCallback() {
            @Override
            public void onAdShow(String adCode2, String adName) {
                StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                // Clears the loading flag before notifying listeners. notifyListeners also cancels
                // the watchdog.
                SplashAdManager.this.loading = false;
                if (adCode.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{})) || adCode.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    SplashAdManager.this.currentAdCode = adCode;
                }
                SplashAdManager.this.notifyListeners(adCode, adCode2, adName);
            }

            @Override
            public void onAdClicked() {
                StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdClose() {
                StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                SplashAdManager.this.finishSplash(1);
            }

            @Override
            public void onError(int code, String msg) {
                Log.e(SplashAdManager.TAG, StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + code + StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + msg + StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                // Only a first attempt, with an empty key, retries. The retry passes a fixed key,
                // so it takes the sourced branch, and its own error ends with result 2. There is
                // never a second retry.
                if (TextUtils.isEmpty(key)) {
                    SplashAdManager.this.loadSplash(activity, adRoot, adCode, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), isOtherSplash);
                } else {
                    SplashAdManager.this.finishSplash(2);
                }
            }

            @Override
            public void onSkip() {
                StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                // A skip ends with 0. A close and the loader's own timeout both end with 1.
                SplashAdManager.this.finishSplash(0);
            }

            @Override
            public void onTimeout() {
                StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                SplashAdManager.this.finishSplash(1);
            }
        }, isShouldCache);
        // Only ComponentActivity hosts get cleanup. Destroy releases the loader and clears
        // splashShowing but does not call finishSplash, so listeners are not told.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removes itself first so the cleanup runs once per load.
                        source.getLifecycle().removeObserver(this);
                        finalLoader.destroy();
                        if (SplashAdManager.this.splashShowing) {
                            SplashAdManager.this.splashShowing = false;
                        }
                        StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                    }
                }
            });
        }
    }

    public boolean isLoading() {
        return this.loading;
    }

    /**
     * Results used in this class are 0 (skip or ignored ad), 1 (close or loader timeout), 2 (load
     * failure), 3 (launch blocked) and 4 (watchdog). Each listener gets onFinish and is then
     * removed, which empties the list. The iterator removal avoids a
     * ConcurrentModificationException.
     */
    public void finishSplash(int ret) {
        this.splashShowing = false;
        this.loading = false;
        if (ret != 4) {
            cancelPendingTimeout();
        }
        Iterator<SplashAdListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            SplashAdListener l = it.next();
            l.onFinish(ret);
            it.remove();
        }
    }

    /**
     * Returns false unless the config enables the check and a background stamp exists. The elapsed
     * time is converted to milliseconds and compared strictly. For example, 31 s away with a max
     * timeout of 30000 gives 31000 > 30000, which is true.
     */
    public boolean isTimedOut() {
        if (this.splashConfig == null || !this.splashConfig.isSupportTimeoutStarted()) {
            return false;
        }
        if (this.splashStartNanos == 0) {
            return false;
        }
        return (System.nanoTime() - this.splashStartNanos) / 1000000 > this.splashConfig.getMaxTimeout();
    }

    private void loadConfig(Context context, SplashConfig config) {
        StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        String json = QfqPreferencesUtil.getString(context, PREF_SPLASH_CONFIG);
        // A missing or unparsable stored value gives null here, so the passed config, or a
        // default, is used.
        SplashConfig _config = QfqStringUtil.fromJson(json, SplashConfig.class);
        if (null == _config) {
            StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        } else {
            config = _config;
        }
        if (null == config) {
            StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            config = new SplashConfig();
        }
        // After this line splashConfig is non-null.
        this.splashConfig = config;
    }

    public SplashConfig getConfig() {
        return this.splashConfig;
    }

    private void notifyListeners(String adCode, String type, String description) {
        // Any ad show cancels the watchdog before listeners hear of it.
        cancelPendingTimeout();
        Iterator<SplashAdListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onAdEvent(adCode, type, description);
        }
    }

    /**
     * Ignores null and any listener already present by equals.
     */
    public void addListener(SplashAdListener listener) {
        if (listener == null) {
            return;
        }
        if (this.listeners.contains(listener)) {
            return;
        }
        StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        this.listeners.add(listener);
    }

    /**
     * The index must lie in 0..size, or ArrayList throws IndexOutOfBoundsException.
     */
    public void addListener(int index, SplashAdListener listener) {
        if (listener == null) {
            return;
        }
        if (this.listeners.contains(listener)) {
            return;
        }
        StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        this.listeners.add(index, listener);
    }

    /** addListener(index, listener) under the splash page's name. */
    public void setSplashListener(int index, SplashAdListener listener) {
        addListener(index, listener);
    }

    /** addListener(listener) under the open-ad caller's name. */
    public void setListener(SplashAdListener listener) {
        addListener(listener);
    }

    public long getLoadTimeout() {
        // A missing config or a non-positive value gives 15000 ms.
        return this.splashConfig == null || this.splashConfig.getLoadSplashTimeout() <= 0 ? TimeUnit.SECONDS.toMillis(15) : this.splashConfig.getLoadSplashTimeout();
    }

    private void cancelPendingTimeout() {
        if (this.handler.hasMessages(MSG_LOAD_TIMEOUT)) {
            // removeCallbacksAndMessages(null) clears everything queued on this handler. In this
            // class the watchdog is the only thing posted to it.
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    private void registerLifecycle(Application app, boolean isSplashEnable) {
        // The foreground observer is added only when the caller enables splash and the app's
        // primary feature flag is on.
        if (isSplashEnable && AppConfig.isPrimaryFeatureEnabled()) {
            AppLifecycleOwner.getOwner().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                    // Relaunch needs all four: logged in, away longer than the max timeout, no
                    // splash showing, and no SplashActivity running.
                    if (SdkBootstrap.getInstance().isLoggedIn() && SplashAdManager.this.isTimedOut() && !SplashAdManager.this.splashShowing && !SplashActivity.running) {
                        SplashAdManager.this.loading = true;
                        SplashAdManager.launchSplash(app, SplashAdManager.this.getCurrentKey());
                    }
                    // Reset on every return, so the next check measures only the next background
                    // period.
                    SplashAdManager.this.splashStartNanos = 0L;
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                    SplashAdManager.this.splashStartNanos = System.nanoTime();
                }
            });
        }
    }

    public static void showSplash(Context context) {
        launchSplash(context, null);
    }

    public static void launchSplash(Context context, String splashKey) {
        StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        // For the two main keys, a top activity on the white list cancels the launch silently,
        // with no finishSplash call.
        if (KEY_MAIN.equals(splashKey) || KEY_ALT.equals(splashKey)) {
            ComponentName top = IntentStarter.getTopComponent(context);
            if (top != null) {
                String clsName = top.getClassName();
                StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                for (String cls : IQfqModule.splashWhiteList) {
                    if (cls.equals(clsName)) {
                        return;
                    }
                }
            }
        }
        // A rejecting intercept and an ignored key both end with result 3 and start no activity.
        if (getInstance().getIntercept() != null && !getInstance().getIntercept().allows(splashKey)) {
            StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            getInstance().finishSplash(3);
            return;
        } else if (AdManager.getInstance().isIgnoreAd(splashKey)) {
            String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), splashKey);
            getInstance().finishSplash(3);
            return;
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), splashKey);
            // Relies on getConfig() being non-null, which holds once initialize has run in this
            // process.
            Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
            // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION. For Activity contexts,
            // overridePendingTransition(0, 0) below also removes the caller's transition.
            intent.addFlags(65536);
            intent.putExtras(bundle);
            IntentStarter.startActivity(context, intent);
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(0, 0);
            }
        }
    }

    public String getCurrentKey() {
        StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        // null gives KEY_MAIN, KEY_MAIN gives KEY_ALT, and any other value gives KEY_MAIN.
        // Successive foreground relaunches therefore alternate keys.
        if (this.currentAdCode == null) {
            return KEY_MAIN;
        }
        return this.currentAdCode.equals(KEY_MAIN) ? KEY_ALT : KEY_MAIN;
    }

    public int getPositionType() {
        return this.positionType;
    }

    public void setPositionType(int positionType2) {
        this.positionType = positionType2;
    }

    /**
     * Lets callers mark a splash as showing, which blocks the foreground relaunch until it is
     * cleared.
     */
    public void setSplashShowing(boolean splashShowing2) {
        this.splashShowing = splashShowing2;
    }

    public void setIntercept(SplashIntercept intercept2) {
        this.intercept = intercept2;
    }

    public SplashIntercept getIntercept() {
        return this.intercept;
    }

    public static Set<String> getWhiteList() {
        // Returns the shared set itself, so callers see and can change the live white list.
        return IQfqModule.splashWhiteList;
    }
}
