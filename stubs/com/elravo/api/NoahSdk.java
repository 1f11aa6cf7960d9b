// Stand-in for the Noah ad SDK: NoahSdk, the SDK's entry point. No network.
package com.elravo.api;

import android.app.Application;

public class NoahSdk {
    private static Application application;
    private static NoahSdkConfig sdkConfig;
    private static GlobalConfig globalConfig;
    private static double price;

    public static String getSdkVersionName() {
        // Fixed value in this stub; the real Noah SDK reports the version name of its own build.
        return "0.0.0-standin";
    }

    public static void init(Application app, NoahSdkConfig config, GlobalConfig global) {
        application = app;
        sdkConfig = config;
        globalConfig = global;
    }

    public static boolean isInitialized() {
        return sdkConfig != null;
    }

    public static NoahSdkConfig getConfig() {
        return sdkConfig;
    }

    /** The price the stand-in bids for every filled ad (setting; 0 by default). */
    public static void setPrice(double value) {
        price = value;
    }

    static double getPrice() {
        return price;
    }
}
