// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): d, package helpers.
package com.huawei.openalliance.ad.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class d {
    /** Whether the app is installed. */
    public static boolean I(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
