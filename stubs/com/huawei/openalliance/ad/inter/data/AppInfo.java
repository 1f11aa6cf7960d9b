// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): AppInfo, the app a download ad promotes.
package com.huawei.openalliance.ad.inter.data;

public class AppInfo {
    private final String packageName;
    private final String appName;
    private final String downloadUrl;

    public AppInfo(String packageName, String appName, String downloadUrl) {
        this.packageName = packageName;
        this.appName = appName;
        this.downloadUrl = downloadUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
