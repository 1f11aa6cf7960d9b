/*
 * Switches a native ad between an image view and a video view, and relays video-view playback
 * events to a VideoPlayer listener. setMediaSource binds an ad only when the source is a
 * NativeVideoSource. Binding records the ad, its video info and, where available, its
 * configuration, then shows one view and hides the other. getActiveView returns whichever view
 * that choice made visible.
 */
package app.nativead2;

import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.VideoInfo;
import com.huawei.openalliance.ad.inter.data.e;
import com.huawei.openalliance.ad.views.NativeVideoView;
import com.huawei.openalliance.ad.views.NativeWindowImageView;

import ad.view.AdConfig;
import ad.view.NativeVideoSource;
import ad.view.VideoPlayer;

public class NativeVideoController {
    private NativeVideoView videoView;
    private NativeWindowImageView imageView;

    private NativeMediaSource mediaSource;
    private INativeAd nativeAd;
    private AdConfig videoOptions;
    private VideoInfo videoInfo;
    private NativeAdConfiguration adConfiguration;

    public NativeVideoController(NativeVideoView videoView, NativeWindowImageView imageView) {
        this.videoView = videoView;
        this.imageView = imageView;
    }

    private void bindNativeAd(INativeAd nativeAd) {
        // A null ad leaves all earlier state, including which view is visible, unchanged.
        if (null == nativeAd) {
            return;
        }
        this.nativeAd = nativeAd;
        videoInfo = nativeAd.getVideoInfo();

        // Only ads that are instances of e supply a configuration; otherwise adConfiguration and
        // videoOptions keep any values from an earlier binding.
        if (nativeAd instanceof e) {
            adConfiguration = ((e) nativeAd).h();
            if (adConfiguration != null) {
                videoOptions = adConfiguration.ۆ();
            }
        }

        // For creative types 13 and 113 the image view is shown and the video view hidden; any
        // other type does the reverse.
        RelativeLayout viewToShow = isVideoCreative() ? imageView : videoView;
        RelativeLayout viewToHide = isVideoCreative() ? videoView : imageView;
        viewToHide.setVisibility(View.GONE);
        viewToShow.setVisibility(View.VISIBLE);
    }

    private boolean isVideoCreative() {
        return nativeAd.getCreativeType() == 13 || nativeAd.getCreativeType() == 113;
    }

    public void setMediaSource(NativeMediaSource mediaSource) {
        this.mediaSource = mediaSource;
        if (mediaSource instanceof NativeVideoSource) {
            bindNativeAd(((NativeVideoSource) mediaSource).getNativeAd());
        }
    }

    public void bindVideoListener(VideoPlayer.VideoPlayerListener listener) {
        videoView.setVideoEventListener(
                new NativeVideoView.VideoEventListener() {
                    // Per-listener flag: onRelease fires before onPlay on the first start and
                    // again on the first start after each completion. The sequence start, pause,
                    // start, complete, start yields onRelease, onPlay, onPause, onPlay,
                    // onComplete, onRelease, onPlay.
                    public boolean firstPlay = true;

                    @Override
                    public void onVideoStart() {
                        if (firstPlay) {
                            listener.onRelease();
                            firstPlay = false;
                        }
                        listener.onPlay();
                    }

                    @Override
                    public void onVideoPause() {
                        listener.onPause();
                    }

                    // Stop and control-panel events are not forwarded to the listener.
                    @Override
                    public void onVideoStop() {}

                    @Override
                    public void onVideoComplete() {
                        firstPlay = true;
                        listener.onComplete();
                    }

                    @Override
                    public void onControlPanelShow(boolean userOperation, int visibility) {}

                    @Override
                    public void onControlPanelHide(boolean userOperation, int visibility) {}

                    @Override
                    public void onVideoMute(boolean mute) {
                        listener.onMuteChanged(mute);
                    }
                });
    }

    public View getActiveView() {
        // Returns null until an ad has been bound; after that it makes the same creative-type
        // choice as bindNativeAd.
        if (null == nativeAd) {
            return null;
        }
        return isVideoCreative() ? imageView : videoView;
    }
}
