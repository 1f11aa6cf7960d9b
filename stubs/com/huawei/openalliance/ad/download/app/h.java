// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): h, the app-activation helper (remembers how an app was activated).
package com.huawei.openalliance.ad.download.app;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.AppInfo;

public class h {
    private int lastCreativeType;
    private boolean lastFromNotification;

    /** Records an activation of the app from the ad. */
    public void Code(Context context, AppInfo appInfo, AdContentData content, int creativeType,
            boolean fromNotification) {
        lastCreativeType = creativeType;
        lastFromNotification = fromNotification;
    }
}
