// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): b, view helpers.
package com.huawei.openalliance.ad.utils;

import android.graphics.Rect;
import android.view.View;

public class b {
    /** The visible part of a view in percent (0 when it is no view or not shown). */
    public static int Code(Object view) {
        if (!(view instanceof View)) {
            return 0;
        }
        View v = (View) view;
        long area = (long) v.getWidth() * v.getHeight();
        Rect rect = new Rect();
        if (area <= 0 || !v.getGlobalVisibleRect(rect)) {
            return 0;
        }
        return (int) (100L * rect.width() * rect.height() / area);
    }
}
