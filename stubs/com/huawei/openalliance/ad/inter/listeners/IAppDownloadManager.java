// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): IAppDownloadManager.
package com.huawei.openalliance.ad.inter.listeners;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.j;

public interface IAppDownloadManager {
    int getDownloadProgress(Context context, j info);
}
