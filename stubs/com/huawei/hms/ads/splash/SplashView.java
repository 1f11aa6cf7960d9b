// Stand-in for the Huawei HMS Ads SDK (com.huawei.hms.ads): SplashView, a plain view that holds a splash ad.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.widget.RelativeLayout;

public class SplashView extends RelativeLayout {
    public SplashView(Context context) {
        super(context);
    }

    /** Listener of the splash view's events. */
    public interface u1e58 {
    }
}
