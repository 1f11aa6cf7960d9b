// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): c, ad size helpers.
package com.huawei.openalliance.ad.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class c {
    /**
     * The base banner height (dp) for an orientation: 2 portrait, 1 landscape, 0 current; 0 when
     * the screen is unknown.
     */
    public static int V(Context context, int orientation) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w = Math.round(dm.widthPixels / dm.density);
        int h = Math.round(dm.heightPixels / dm.density);
        boolean portrait;
        if (orientation == 2) {
            portrait = true;
        } else if (orientation == 1) {
            portrait = false;
        } else {
            portrait = context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        }
        int screenHeight = portrait ? Math.max(w, h) : Math.min(w, h);
        if (screenHeight <= 0) {
            return 0;
        }
        return Math.max(50, Math.min(90, Math.round(screenHeight * 0.15f)));
    }

    /** The banner height (dp) for a width and a base height. */
    public static int Code(int width, int baseHeight) {
        return Math.max(Math.min(baseHeight, Math.round(width * 0.15f)), 50);
    }
}
