package app.config;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import api.AccountManager;
import api.ConfigSource;
import api.SessionApi;

import app.ads3.AdSdkManager;
import app.base.BaseApplication;
import app.core.util.RequestConfig;
import app.core.util.ResultListener;
import app.model3.SessionInfo;
import app.wechat.LiveStatusHolder;

/**
 * Start of the app's SDK part after consent: loads the app config from the server through the
 * registered ConfigSource and then tells the waiting callbacks (splash, home) that it is ready.
 * Status: 0 not started, 1 starting, 2 WeChat sign-in running, 3 finished.
 */
public class SdkBootstrap {

    public static final byte STATUS_IDLE = 0;
    public static final byte STATUS_STARTING = 1;
    public static final byte STATUS_AUTHORIZING = 2;
    public static final byte STATUS_FINISHED = 3;

    /**
     * Manifest meta-data that holds the WeChat app id.
     */
    public static final String META_WECHAT_APP_ID = "WECHAT_APP_ID";

    private static final SdkBootstrap INSTANCE = new SdkBootstrap();

    private static boolean debug;

    /**
     * Guarded by itself: every read and write of the list takes its lock.
     */
    private final List<ResultListener> callbacks = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * volatile, so getStatus and isStatusActive see writes from other threads without taking the
     * lock.
     */
    private volatile byte status = STATUS_IDLE;

    /**
     * This is the outcome of the last finish and means something only once status is
     * STATUS_FINISHED. failWithMessage leaves it unchanged.
     */
    private boolean ready;

    /**
     * Stays null until uploadOaid has obtained a value.
     */
    private String oaid;

    public static SdkBootstrap getInstance() {
        return INSTANCE;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isDebug() {
        return debug;
    }

    public RequestConfig getSdkConfig() {
        // Null before the application object exists.
        return BaseApplication.instance == null ? null : BaseApplication.instance.getConfig();
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        // Takes any value with no checks; the start and finish code also write this field
        // directly.
        this.status = status;
    }

    public boolean isStatusActive() {
        // True in every state but idle, including finished. So startSdk runs once until
        // clearSession resets the status to idle.
        return status != STATUS_IDLE;
    }

    public boolean isLoggedIn() {
        return AccountManager.getInstance().isLoggedIn();
    }

    /**
     * Adds a callback for the end of the start; once the start has finished it is told at once.
     */
    public void addCallback(ResultListener callback) {
        // A null callback is ignored and never reported to.
        if (callback == null) {
            return;
        }
        boolean finished;
        synchronized (callbacks) {
            // Adding the same callback twice keeps one entry, so it is told once per finish.
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
            // Read under the same lock finish takes. A callback is therefore either in finish's
            // copy or told here, never missed and never told twice for one finish.
            finished = status == STATUS_FINISHED;
        }
        // Called outside the lock, so a slow callback does not block other threads adding or
        // removing callbacks.
        if (finished) {
            // Late joiners get the stored outcome. After failWithMessage they still get onResult
            // with the earlier ready value, which is false if the start never finished.
            callback.onResult(ready);
        }
    }

    public void removeCallback(ResultListener callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
    }

    public void startSdk(Context context) {
        // Does nothing for a null context, or once the status has left idle.
        if (!isStatusActive() && context != null) {
            // An app's application context is its Application object, and the cast relies on that.
            startWithApplication((Application) context.getApplicationContext());
        }
    }

    public void startWithApplication(Application application) {
        // Set first, so a startSdk made during loading sees the start as active.
        status = STATUS_STARTING;
        AccountManager.getInstance().setApplication(application);
        ConfigSource configSource = AccountManager.getConfigSource();
        if (configSource == null) {
            // Without a registered config source, the start ends at once as a success.
            finish(true);
            return;
        }
        // A null json means the load failed, and finish reports false. The post moves finish to
        // the main thread, whatever thread the source answers on.
        configSource.loadConfig(json -> mainHandler.post(() -> finish(json != null)));
    }

    /**
     * After a WeChat sign-in in login mode: loads the app config and ends the start.
     */
    public void loadConfig(Context context) {
        if (context != null) {
            // Unlike startSdk, this ignores the current status, so it starts again even after
            // finishing.
            startWithApplication((Application) context.getApplicationContext());
        }
    }

    /**
     * After a WeChat sign-in from inside the app: checks the saved sign-in with the server and
     * tells the sign-in status holder whether it holds.
     */
    public void validateCachedLogin(Context context) {
        SessionApi sessionApi = AccountManager.getSessionApi();
        if (sessionApi == null) {
            // No session API means the saved sign-in counts as not valid.
            LiveStatusHolder.getInstance().setStatus(false);
            return;
        }
        // Any non-null reply counts as valid; its content is not checked.
        sessionApi.fetchInfo(json -> LiveStatusHolder.getInstance().setStatus(json != null));
    }

    private void finish(boolean success) {
        List<ResultListener> listeners;
        synchronized (callbacks) {
            // Status and ready change together under the lock, so addCallback never sees finished
            // alongside a stale ready.
            status = STATUS_FINISHED;
            ready = success;
            // Copied so listeners run outside the lock and can remove themselves without a
            // ConcurrentModificationException.
            listeners = new ArrayList<>(callbacks);
        }
        for (ResultListener listener : listeners) {
            listener.onResult(success);
        }
    }

    /**
     * Ends a start or sign-in that failed, and tells the callbacks why.
     */
    public void failWithMessage(String message) {
        List<ResultListener> listeners;
        synchronized (callbacks) {
            // ready keeps its value; only the status changes.
            status = STATUS_FINISHED;
            listeners = new ArrayList<>(callbacks);
        }
        for (ResultListener listener : listeners) {
            // Only callbacks registered now hear the message; callbacks added later get onResult
            // instead.
            listener.onFailure(message);
        }
    }

    public void fetchRemoteConfig(ConfigSource.JsonListener listener) {
        ConfigSource configSource = AccountManager.getConfigSource();
        if (configSource != null) {
            // Status and the start callbacks are left alone here.
            configSource.refreshConfig(listener);
        } else if (listener != null) {
            // Without a source, the listener hears null, the same as a failed load; a null
            // listener hears nothing.
            listener.onResponse(null);
        }
    }

    /**
     * Returns the empty string, never null, for a null context, missing meta-data or a failed
     * lookup.
     */
    public String getWeChatAppId(Context context) {
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // metaData is null when the manifest declares none for the application.
            Object value = metaData == null ? null : metaData.get(META_WECHAT_APP_ID);
            // A manifest value made only of digits is stored in the bundle as a number, so
            // String.valueOf is used instead of getString.
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Keeps the device's OAID once the splash has shown.
     */
    public void uploadOaid(Context context) {
        // Fetched at most once. If the helper returns null, the next call tries again.
        if (oaid == null) {
            oaid = AdSdkManager.getInstance().getOaidFromHelper();
        }
    }

    public String getOaid() {
        return oaid;
    }

    /**
     * Signs the user out; with restart the app opens again from its launcher screen.
     */
    public void clearSession(Activity activity, boolean restart) {
        SessionApi sessionApi = AccountManager.getSessionApi();
        if (sessionApi != null) {
            // An empty SessionInfo replaces the stored user; this is how sign-out clears it.
            sessionApi.setUserInfo(new SessionInfo());
        }
        // Back to idle, so a later startSdk runs the start again. The callbacks and ready keep
        // their values.
        status = STATUS_IDLE;
        if (restart && activity != null) {
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            if (intent != null) {
                // CLEAR_TASK removes the current task's screens, and it takes effect only together
                // with NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }
            // The activity is finished even when no launch intent exists, so the app closes
            // without reopening.
            activity.finish();
        }
    }
}
