// Stand-in for the Huawei HMS Ads SDK (com.huawei.hms.ads): JsbConfig, the JS-bridge settings (user info, log, GRS app name and country).
package com.huawei.hms.ads.jsb;

public class JsbConfig {
    private final boolean enableUserInfo;
    private final boolean enableLog;
    private final String grsAppName;
    private final String countryCode;

    public JsbConfig(boolean enableUserInfo, boolean enableLog, String grsAppName, String countryCode) {
        this.enableUserInfo = enableUserInfo;
        this.enableLog = enableLog;
        this.grsAppName = grsAppName;
        this.countryCode = countryCode;
    }

    /** Whether user info is enabled. */
    public boolean Ṙ() {
        return enableUserInfo;
    }

    /** Whether logging is enabled. */
    public boolean ࡂ() {
        return enableLog;
    }

    /** The GRS app name. */
    public String ຈ() {
        return grsAppName;
    }

    /** The country code. */
    public String ۆ() {
        return countryCode;
    }
}
