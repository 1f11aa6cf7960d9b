// Stand-in for the AnyThink (TopOn) ad SDK: ATSDK, the SDK's entry point. No network.
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

public class ATSDK {
    private static Context appContext;
    private static String appId;
    private static String[] deniedInfo = new String[0];
    private static double ecpm;

    public static void init(Context context, String id, String key) {
        appContext = context == null ? null : context.getApplicationContext();
        appId = id;
    }

    public static void initCustomMap(Map<String, String> map) {
    }

    public static void deniedUploadDeviceInfo(String... keys) {
        deniedInfo = keys == null ? new String[0] : keys;
    }

    public static void integrationChecking(Context context) {
    }

    public static String getAppId() {
        return appId;
    }

    /** The price the stand-in reports for every filled ad (setting; 0 by default). */
    public static void setEcpm(double value) {
        ecpm = value;
    }

    public static double getEcpm() {
        return ecpm;
    }
}
