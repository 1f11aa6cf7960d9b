// Stand-in for the Huawei HMS Ads SDK (com.huawei.hms.ads): MediaView, a plain view that holds the media of a native ad and the controller bound to it.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    private Object mediaViewAdapter;

    public MediaView(Context context) {
        super(context);
    }

    /** The controller bound to this view (of the type the caller keeps), or null. */
    @SuppressWarnings("unchecked")
    public <T> T getMediaViewAdapter() {
        return (T) mediaViewAdapter;
    }
}
