// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk.TTAdSdk): init
// keeps the config, start reports success (or failure without an app id), and loads are answered
// locally from each request, with no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public class TTAdSdk {
    private static final String SDK_VERSION = "stub";

    private static volatile Context appContext;
    private static volatile TTAdConfig config;
    private static TTAdManager adManager;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        config = adConfig;
    }

    public static void start(Callback callback) {
        StubAdSupport.post(() -> {
            TTAdConfig c = config;
            if (c == null || TextUtils.isEmpty(c.getAppId())) {
                if (callback != null) {
                    callback.fail(StubAdSupport.ERROR_NOT_INIT, c == null ? "init not called" : "app id is empty");
                }
                return;
            }
            if (callback != null) {
                callback.success();
            }
        });
    }

    public static synchronized TTAdManager getAdManager() {
        if (adManager == null) {
            adManager = new TTAdManager() {
                @Override
                public TTAdNative createAdNative(Context context) {
                    return new AdNativeImpl(context != null ? context : appContext);
                }

                @Override
                public String getSDKVersion() {
                    // The version is the fixed text "stub" instead of the SDK's version number.
                    return SDK_VERSION;
                }
            };
        }
        return adManager;
    }

    static boolean isInitialized() {
        return config != null;
    }
}
