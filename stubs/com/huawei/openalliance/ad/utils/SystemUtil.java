// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): SystemUtil.
package com.huawei.openalliance.ad.utils;

import android.view.View;

public class SystemUtil {
    /** Where the view stands on screen ("x,y"), or "" when it is no view. */
    public static String Code(Object view) {
        if (!(view instanceof View)) {
            return "";
        }
        int[] location = new int[2];
        ((View) view).getLocationOnScreen(location);
        return location[0] + "," + location[1];
    }
}
