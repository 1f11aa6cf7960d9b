// Stand-in for ByteDance's short-drama content SDK (com.bytedance.sdk.dp): DPSdk, the entry point
// (init, start, the widget factory and the live service). Its content comes from the small catalogue
// stubs/dp/catalogue.json.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import contentstub.Catalogue;

public final class DPSdk {

    public interface StartListener {
        void onStartComplete(boolean success, String message);
    }

    private static Context context;
    private static DPSdkConfig config;
    private static volatile boolean started;
    private static IDPWidgetFactory factory;
    private static IDPLiveService liveService;

    private DPSdk() {
    }

    public static void init(Context ctx, String configName, DPSdkConfig sdkConfig) {
        context = ctx == null ? null : ctx.getApplicationContext();
        config = sdkConfig;
    }

    /** Starts once init has run: the catalogue is read and the listener told on the main thread. */
    public static void start(StartListener listener) {
        final boolean ok;
        final String msg;
        if (context == null) {
            ok = false;
            msg = "init not called";
        } else {
            ok = !Catalogue.dramas().isEmpty();
            msg = ok ? "success" : "catalogue empty";
        }
        started = ok;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onStartComplete(ok, msg));
        }
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static synchronized IDPWidgetFactory factory() {
        if (factory == null) {
            factory = new DPWidgetFactoryImpl();
        }
        return factory;
    }

    public static synchronized IDPLiveService liveService() {
        if (liveService == null) {
            liveService = new IDPLiveService();
        }
        return liveService;
    }

    static Context context() {
        return context;
    }

    static DPSdkConfig config() {
        return config;
    }
}
