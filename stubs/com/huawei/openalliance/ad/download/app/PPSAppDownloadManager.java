// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): PPSAppDownloadManager, the download manager the SDK looks up by name.
package com.huawei.openalliance.ad.download.app;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AppInfo;
import com.huawei.openalliance.ad.inter.data.j;
import com.huawei.openalliance.ad.inter.listeners.IAppDownloadManager;

public class PPSAppDownloadManager implements IAppDownloadManager {
    @Override
    public int getDownloadProgress(Context context, j info) {
        AppInfo app = info == null ? null : info.getAppInfo();
        AppDownloadTask task = app == null ? null : g.I().V(app);
        return task == null ? 0 : task.getProgress();
    }
}
