// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): h, the app-activation helper (remembers which app was activated how).
package com.huawei.openalliance.ad.download.app;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.AppInfo;

public class h {
    private String lastPackage;
    private int lastCreativeType;
    private boolean lastFromNotification;

    /** Records an activation of the app from the ad. */
    public void Code(Context context, AppInfo appInfo, AdContentData content, int creativeType,
            boolean fromNotification) {
        lastPackage = appInfo == null ? null : appInfo.getPackageName();
        lastCreativeType = creativeType;
        lastFromNotification = fromNotification;
    }

    public String getLastPackage() {
        return lastPackage;
    }
}
