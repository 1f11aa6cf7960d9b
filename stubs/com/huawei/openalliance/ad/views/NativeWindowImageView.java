// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): NativeWindowImageView, a plain view showing a native ad's image.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.widget.RelativeLayout;

public class NativeWindowImageView extends RelativeLayout {
    public NativeWindowImageView(Context context) {
        super(context);
    }
}
