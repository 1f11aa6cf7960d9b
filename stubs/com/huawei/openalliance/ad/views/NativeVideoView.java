// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): NativeVideoView, a plain view where a native ad's video would play.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.widget.RelativeLayout;

public class NativeVideoView extends RelativeLayout {
    public NativeVideoView(Context context) {
        super(context);
    }

    /**
     * Ignores the listener, which the SDK's view calls on video events.
     */
    public void setVideoEventListener(VideoEventListener listener) {
    }

    public interface VideoEventListener {
        void onVideoStart();

        void onVideoPause();

        void onVideoStop();

        void onVideoComplete();

        void onControlPanelShow(boolean userOperation, int visibility);

        void onControlPanelHide(boolean userOperation, int visibility);

        void onVideoMute(boolean mute);
    }
}
