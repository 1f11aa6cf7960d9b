// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): HiAd, the SDK's entry point; it keeps the settings it is given. No network.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

public class HiAd implements IHiAd {
    private static HiAd instance;

    private final Context context;
    private boolean logEnabled;
    private int logLevel;
    private boolean appInstalledNotify;
    private int appActivateStyle;
    private String countryCode;

    private HiAd(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized IHiAd getInstance(Context context) {
        if (instance == null) {
            instance = new HiAd(context);
        }
        return instance;
    }

    @Override
    public void initLog(boolean enable, int level) {
        logEnabled = enable;
        logLevel = level;
    }

    @Override
    public void setAppInstalledNotify(boolean notify) {
        appInstalledNotify = notify;
    }

    @Override
    public void setAppActivateStyle(int style) {
        appActivateStyle = style;
    }

    /**
     * The flag is dropped in this stub, unlike the HiAd SDK, which keeps it.
     */
    @Override
    public void enableUserInfo(boolean enable) {
    }

    @Override
    public void initGrs(String appName) {
    }

    /**
     * Only the country is kept here, and the app name is ignored.
     */
    @Override
    public void initGrs(String appName, String country) {
        countryCode = country;
    }
}
