// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): PPSNativeView, a plain view holding a native ad.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.widget.RelativeLayout;

import com.huawei.openalliance.ad.views.interfaces.IPPSNativeView;

public class PPSNativeView extends RelativeLayout implements IPPSNativeView {
    public PPSNativeView(Context context) {
        super(context);
    }

    /** Listener of clicks on the native ad. */
    public interface b {
        /** The ad was clicked. */
        void r();

        /** The ad's click was handled. */
        void s();
    }
}
