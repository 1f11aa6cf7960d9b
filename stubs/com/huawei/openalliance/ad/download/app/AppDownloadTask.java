// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): AppDownloadTask, one app download (nothing is downloaded by the stand-in).
package com.huawei.openalliance.ad.download.app;

import com.huawei.openalliance.ad.inter.data.AppInfo;

public class AppDownloadTask {
    private final AppInfo appInfo;
    private int progress;

    public AppDownloadTask(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public int getProgress() {
        return progress;
    }

    void setProgress(int value) {
        progress = value;
    }
}
