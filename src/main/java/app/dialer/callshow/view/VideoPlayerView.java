/*
 * Plays a video into a TextureView that it adds to itself, using an IjkMediaPlayer. The texture's
 * Surface and the player can arrive in either order, so whichever comes second binds to the first.
 * Callers set a path with setVideoPath, which creates a fresh player, and then call
 * prepareAsyncPlayback. Once the video is prepared, the texture is resized to fit it and playback
 * starts. The player is stopped and released when the view leaves its window, and per-frame
 * progress goes to an optional listener.
 */
package app.dialer.callshow.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.scale.ScaleUtils;
import app.model2.ShowBean;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import app.dialer.callshow.cache.VideoCache;

import vch.qqf.common.QfqStatistics;

public class VideoPlayerView extends FrameLayout {

    private Context context;
    private TextureView textureView;
    private Surface surface;
    private IjkMediaPlayer mediaPlayer;
    private VideoCache videoCache;
    private ProgressListener progressListener;

    public VideoPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initTextureView();
    }

    private void initTextureView() {
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int i, int i1) {
                // The surface is kept so that a player created later can be bound to it.
                surface = new Surface(surfaceTexture);
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                    // The video size may still be 0 if the player is not prepared, and then
                    // adjustViewSize leaves the layout unchanged.
                    adjustViewSize(textureView, mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int i, int i1) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
                surface = null;
                // Returning true lets the TextureView release the SurfaceTexture itself; clearing
                // the field stops any new player from binding to the dead surface.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
                if (progressListener != null) {
                    if (mediaPlayer != null) {
                        long currTime = mediaPlayer.getCurrentPosition();
                        long totalTime = mediaPlayer.getDuration();
                        // This is called for each new frame. For example, 1500 ms of 6000 ms gives
                        // 0.25; a duration of 0 gives NaN or Infinity from the float division, not
                        // an exception.
                        float progress = (float) currTime / (float) totalTime;
                        progressListener.onProgressUpdate(progress, currTime);
                    }
                }
            }
        });
        videoCache = new VideoCache(context);
        addView(textureView);
    }

    private boolean isActivityGone() {
        // A context that is not an Activity counts as not gone.
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        if (activity != null && (activity.isDestroyed() || activity.isFinishing())) {
            return true;
        }
        return false;
    }

    private void createPlayer() {
        // Each call releases any older player before replacing the field with a fresh one.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setOnPreparedListener(iMediaPlayer -> onVideoPrepared(iMediaPlayer));
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    private void onVideoPrepared(IMediaPlayer iMediaPlayer) {
        // This acts on the current field, not the callback's argument, so nothing starts if the
        // player was released in the meantime.
        if (mediaPlayer != null) {
            adjustViewSize(textureView, mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
            mediaPlayer.start();
        }
    }

    public IjkMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    @Override
    public void onDetachedFromWindow() {
        stopAndReleasePlayer();
        super.onDetachedFromWindow();
    }

    /**
     * This only affects the current player, and setVideoPath replaces it, so call this after
     * setVideoPath.
     */
    public void setLooping(boolean loop) {
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(loop);
        }
    }

    public void setOnVideoProgressUpdateListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    public void setVideoPath(String path) {
        try {
            createPlayer();
            // Any path containing "http" goes through the cache's proxy URL, and other paths are
            // passed through directly. A failure here is only logged, which leaves the new player
            // without a data source.
            if (path.contains("http")) {
                mediaPlayer.setDataSource(videoCache.getProxyUrl(path));
            } else {
                mediaPlayer.setDataSource(path);
            }
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    public void adjustViewSize(View view, int videoWidth, int videoHeight) {
        // textureView was added to this FrameLayout, so its layout params are
        // FrameLayout.LayoutParams.
        FrameLayout.LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        // This is skipped until this view has been measured and the video size is known, so early
        // calls change nothing.
        if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0 && videoWidth > 0 && videoHeight > 0) {
            Pair<Integer, Integer> size = ScaleUtils.computeTargetSize(new Pair<>(getMeasuredWidth(), getMeasuredHeight()), new Pair<>(videoWidth, videoHeight));
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = size.first;
            layoutParams.height = size.second;
            view.setLayoutParams(layoutParams);
        }
    }

    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    public void stopAndReleasePlayer() {
        try {
            if (mediaPlayer != null) {
                // stop throws in some states (e.g. not yet prepared); release must still run.
                try {
                    mediaPlayer.stop();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                mediaPlayer.release();
                // Clearing the field turns later calls on this view into no-ops until setVideoPath
                // creates a new player.
                mediaPlayer = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void releasePlayer() {
        // Unlike stopAndReleasePlayer, this neither stops the player first nor clears the field.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    public void reportDialerShow(ShowBean bean) {
        QfqStatistics statistics = QfqStatistics.create("dialerShow");
        // It counts as a cache hit when the bean is local data or the cache already holds its
        // video.
        boolean cacheHit = bean.isLocalData() ? true : (videoCache != null && videoCache.isCached(bean.getVideo())) ? true : false;
        statistics.params("dialer_id", bean.getId()).
                params("dialer_title", bean.getTitle()).
                params("dialer_cache", cacheHit).
                send();
    }

    public void pausePlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public void resumePlayback() {
        if (mediaPlayer != null) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        }
    }

    public void prepareAsyncPlayback() {
        // If the hosting Activity is finishing or destroyed, the player is released instead of
        // prepared.
        if (isActivityGone()) {
            stopAndReleasePlayer();
            return;
        }
        if (mediaPlayer != null) {
            // The current surface is bound again here in case it arrived after the player was
            // created.
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            mediaPlayer.prepareAsync();
        }
    }

    public void resetPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    public interface ProgressListener {
        void onProgressUpdate(float progress, long currTime);
    }
}
