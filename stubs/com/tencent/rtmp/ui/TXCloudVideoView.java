// Stand-in for Tencent's VOD player SDK (com.tencent.rtmp.ui.TXCloudVideoView): the view a TXVodPlayer
// renders into. No video is rendered here; it is a plain FrameLayout.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Releases the view: its children are removed. */
    public void onDestroy() {
        removeAllViews();
    }
}
