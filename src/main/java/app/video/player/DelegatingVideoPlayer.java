/*
 * Chooses a concrete player once in the constructor: an ExoPlayer-based one for the EXO type and a
 * MediaPlayer-based one for anything else. Every VideoPlayer call is then forwarded to it.
 * getCurrentPosition, delegate and resume are extra names that route through getCurrentPosition3,
 * setSurface and start.
 */
package app.video.player;

import android.content.Context;
import android.view.Surface;

import com.vivo.google.android.exoplayer3.extend.VideoConstant;

import playback.PlaybackListener;

/**
 * 根据配置动态选择视频播放器实现
 */
public class DelegatingVideoPlayer extends VideoPlayer {

    /**
     * Assigned only in the constructor; if it is ever null, the null checks make each call a no-op
     * and each getter return 0.
     */
    private VideoPlayer delegate;

    public DelegatingVideoPlayer(Context context, VideoConstant.PlayerType playerType) {
        // Any other value, including null, selects MediaPlayerVideo.
        if (playerType == VideoConstant.PlayerType.EXO) {
            delegate = new ExoPlayerVideo(context);
        } else {
            delegate = new MediaPlayerVideo();
        }
    }

    /**
     * The data source is stored on the delegate, not on this object's inherited dataSource field.
     */
    @Override
    public void setDataSource(String dataSource) {
        if (delegate != null) {
            delegate.setDataSource(dataSource);
        }
    }

    @Override
    public void release() {
        if (delegate != null) {
            delegate.release();
        }
    }

    @Override
    public void setVolume(float volume) {
        if (delegate != null) {
            delegate.setVolume(volume);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (delegate != null) {
            delegate.setSurface(surface);
        }
    }

    @Override
    public void seekTo(long position) {
        if (delegate != null) {
            delegate.seekTo(position);
        }
    }

    /**
     * Forwarded rather than kept in this object's listener field, so the delegate's own callbacks
     * reach the listener directly.
     */
    @Override
    public void setListener(PlaybackListener listener) {
        if (delegate != null) {
            delegate.setListener(listener);
        }
    }

    @Override
    public void start() {
        if (delegate != null) {
            delegate.start();
        }
    }

    @Override
    public long getCurrentPosition3() {
        if (delegate != null) {
            return delegate.getCurrentPosition3();
        }
        return 0;
    }

    /**
     * The position under the name the ad player view calls.
     */
    public long getCurrentPosition() {
        return getCurrentPosition3();
    }

    /**
     * Hands the surface to the delegate, as setSurface.
     */
    public void delegate(Surface surface) {
        setSurface(surface);
    }

    /**
     * Resumes a paused video, as start.
     */
    public void resume() {
        start();
    }

    @Override
    public void pause() {
        if (delegate != null) {
            delegate.pause();
        }
    }

    @Override
    public void prepareAsync() {
        if (delegate != null) {
            delegate.prepareAsync();
        }
    }

    @Override
    public long getDuration() {
        if (delegate != null) {
            return delegate.getDuration();
        }
        return 0;
    }
}
