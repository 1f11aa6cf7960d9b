/*
 * Adapts a MediaView to the VideoPlayer interface by forwarding the player listener to the view's
 * NativeVideoController. Autoplay comes from MediaConfig and stays false when no config is given.
 */
package app.nativead2;

import com.huawei.hms.ads.nativead.MediaView;

import ad.view.MediaConfig;
import ad.view.VideoPlayer;

public class NativeMediaAdapter implements VideoPlayer {
    private boolean autoPlay = false;
    private MediaView mediaView;
    private NativeVideoController controller;
    private VideoPlayerListener videoListener;

    private MediaConfig config;

    public NativeMediaAdapter(MediaConfig config) {
        this.config = config;
        if (config != null) {
            autoPlay = config.isAutoPlay();
        }
    }

    @Override
    public final void setListener(VideoPlayerListener listener) {
        videoListener = listener;
        if (controller != null) {
            controller.bindVideoListener(listener);
        }
    }

    public final void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
        // mediaView must be non-null. Re-applying a listener stored earlier lets setListener and
        // setMediaView be called in either order.
        controller = mediaView.getMediaViewAdapter();
        if (videoListener != null) {
            setListener(videoListener);
        }
    }
}
