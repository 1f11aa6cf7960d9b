// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): q, URL helpers.
package com.huawei.openalliance.ad.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class q {
    /** Whether some app on the device can open the URL. */
    public static boolean Code(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
