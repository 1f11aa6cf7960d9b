/*
 * Plays video through a bundled ExoPlayer-style engine. initPlayer builds the bandwidth meter,
 * adaptive track selector, renderers and engine, then counts audio and video renderers so later
 * volume and surface messages can be sized. prepareAsync rebuilds all of that and prepares a
 * source made from dataSource, through the shared cache unless PlayerConfig disables it. Engine
 * and renderer callbacks become PlaybackListener events, and surfaces are applied on a background
 * task. pause stores the position that the next start seeks back to.
 */
package app.video.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.vivo.google.android.exoplayer3.ExoPlaybackException;
import com.vivo.google.android.exoplayer3.Format;
import com.vivo.google.android.exoplayer3.metadata.Metadata;

import java.util.List;

import app.adsdk.util.SdkConfig;

import playerengine.Base64Codec;
import playerengine.AdLoader;
import playerengine.LocalStore;

/**
 * ExoPlayer实现类
 */
public class ExoPlayerVideo extends VideoPlayer {
    private datasource.BandwidthCounter bandwidthMeter;
    private trackselect.TrackSelectorBase trackSelector;
    private playerengine.MediaEngine player;
    private LocalStore[] renderers;
    private mediasource.PlaybackSource mediaSource;
    /**
     * Number of renderers with track type 2 and type 1 from the latest initPlayer; these size the
     * message arrays in applySurface and setVolume, which fill one slot per matching renderer.
     */
    private int videoTrackCount = 0;
    private int audioTrackCount = 0;
    /**
     * Saved by pause and by onPlayerError, used by start to seek back, and reset to 0 by release.
     */
    private long lastPosition;
    private Context context;

    public ExoPlayerVideo(Context context) {
        this.context = context;
        initPlayer();
    }

    /**
     * Returns true only when it builds a new source; with an empty dataSource or an existing
     * source it returns false and leaves mediaSource as it was.
     */
    private boolean prepareMediaSource() {
        if (mediaSource == null) {
            if (TextUtils.isEmpty(dataSource)) {
                return false;
            }
            datasource.StreamSource.Factory sourceFactory;
            // With caching off, the plain default factory is used with SdkConfig's source option;
            // otherwise a CachedDataSourceFactory is used, whose cache is shared across all its
            // instances.
            if (playerconfig.PlayerConfig.getInstance().isCacheDisabled()) {
                sourceFactory = new datasource.DefaultSourceFactory(context, SdkConfig.getInstance().getSourceOption());
            } else {
                sourceFactory = new CachedDataSourceFactory(context);
            }
            extraction.ExtractorSet extractorsFactory = new extraction.ExtractorSet();
            mediaSource = new mediasource.ExtractedSource(Uri.parse(dataSource), sourceFactory, extractorsFactory, null, null);
            return true;
        }
        return false;
    }

    private void applySurface(final Surface surface) {
        // Runs as a submitted task, so the surface field changes only when the task runs, not when
        // setSurface returns.
        background.TaskRunner.submit(new background.SafeTask() {
            @Override
            public void runTask() {
                int index = 0;
                playerengine.MediaEngine.EngineMessage[] messages = new playerengine.MediaEngine.EngineMessage[videoTrackCount];
                for (LocalStore renderer : renderers) {
                    // 2: 视频轨道，消息类型 1: 设置 Surface
                    if (renderer.getTrackType() == 2) {
                        messages[index] = new playerengine.MediaEngine.EngineMessage(renderer, 1, surface);
                        index++;
                    }
                }
                // Replacing an existing, different surface goes through blockingSendMessages; the
                // first surface, or a repeat of the current one, goes through sendMessages.
                if (ExoPlayerVideo.this.surface != null && ExoPlayerVideo.this.surface != surface) {
                    if (player != null) {
                        player.blockingSendMessages(messages);
                    }
                } else {
                    if (player != null) {
                        player.sendMessages(messages);
                    }
                }
                // Recorded after sending so the next call compares against this surface.
                ExoPlayerVideo.this.surface = surface;
            }
        });
    }

    /**
     * Called from the constructor and again on every prepareAsync, replacing player and renderers
     * each time; prepareAsync releases the previous player first.
     */
    private void initPlayer() {
        // Uses the calling thread's looper when it has one, else the main looper; this handler is
        // given to the renderers along with the listeners.
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        Handler mainHandler = new Handler(looper);
        bandwidthMeter = new datasource.BandwidthCounter();
        trackselect.AdaptiveSelection.Factory videoTrackSelectionFactory = new trackselect.AdaptiveSelection.Factory(bandwidthMeter);
        trackSelector = new trackselect.StandardTrackSelector(videoTrackSelectionFactory);
        renderers = new playerengine.RendererProvider(context).createRenderers(mainHandler, videoListener, audioListener, textOutput, metadataListener);
        player = new playerengine.MediaEngineImpl(renderers, trackSelector, new playerengine.BufferingControl());
        // The engine starts paused; only start and seekTo set play-when-ready to true.
        player.setPlayWhenReady(false);
        player.addListener(playerListener);
        // Reset before counting because initPlayer runs again on every prepareAsync; without the
        // reset, counts would add up across calls and oversize the arrays.
        audioTrackCount = 0;
        videoTrackCount = 0;
        // For example, renderers of types 2, 1 and 3 give one video and one audio track; types
        // other than 1 and 2 are not counted.
        for (LocalStore renderer : renderers) {
            switch (renderer.getTrackType()) {
                case 1: // 音频轨道
                    audioTrackCount++;
                    break;
                case 2: // 视频轨道
                    videoTrackCount++;
                    break;
            }
        }
    }

    private playerengine.MediaEngine.Callback playerListener = new playerengine.MediaEngine.Callback() {

        @Override
        public void onTimelineChanged(AdLoader timeline, Object manifest) {

        }

        @Override
        public void onTracksChanged(mediasource.TrackGroupList trackGroups, trackselect.SelectionArray trackSelections) {

        }

        // Stores the current position so a later start resumes there, then reports the error with
        // the fixed codes 0 and 99.
        @Override
        public void onPlayerError(ExoPlaybackException error) {
            try {
                if (player != null) {
                    lastPosition = player.getCurrentPosition();
                }
            } catch (Exception e) {

            }
            if (listener != null) {
                listener.onError(0, 99);
            }
        }

        @Override
        public void onPositionDiscontinuity() {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Any state other than 2, 3 or 4 is ignored, and nothing is reported when no listener
            // is set.
            switch (playbackState) {
                case 2: // 缓冲中
                    if (listener != null) {
                        listener.onBufferingStart();
                    }
                    break;
                case 3: // 就绪
                    if (listener != null) {
                        listener.onBufferingEnd();
                    }
                    break;
                case 4: // 播放结束
                    if (listener != null) {
                        listener.onCompletion();
                    }
                    break;
            }
        }

        @Override
        public void onPlaybackParametersChanged(Base64Codec playbackParameters) {

        }
    };

    /**
     * onPrepared is reported when the video renderer is enabled, not on an engine state change;
     * first-frame and size changes are forwarded too.
     */
    private videorender.VideoRenderListener videoListener = new videorender.VideoRenderListener() {
        @Override
        public void onVideoEnabled(decoderstats.DecoderStats counters) {
            if (listener != null) {
                listener.onPrepared();
            }
        }

        @Override
        public void onDroppedFrames(int droppedFrames, long elapsedMs) {

        }

        @Override
        public void onVideoDisabled(decoderstats.DecoderStats counters) {

        }

        @Override
        public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {

        }

        @Override
        public void onVideoInputFormatChanged(Format format) {

        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            if (listener != null) {
                listener.onVideoSizeChanged(width, height);
            }
        }

        @Override
        public void onRenderedFirstFrame(Surface surface) {
            if (listener != null) {
                listener.onFirstFrameRendered();
            }
        }
    };

    /**
     * The audio, caption and metadata outputs are needed to build the renderers, but every one of
     * their callbacks does nothing.
     */
    private app.audio.AudioEventListener audioListener = new app.audio.AudioEventListener() {
        @Override
        public void onAudioEnabled(u3da5.DecoderCounters counters) {

        }

        @Override
        public void onAudioSessionId(int i) {

        }

        @Override
        public void onAudioDecoderInitialized(String s, long l, long l1) {

        }

        @Override
        public void onAudioInputFormatChanged(Format format) {

        }

        @Override
        public void onAudioSinkUnderrun(int i, long l, long l1) {

        }

        @Override
        public void onAudioDisabled(u3da5.DecoderCounters counters) {

        }
    };

    private captions.CaptionRenderer.Output textOutput = new captions.CaptionRenderer.Output() {
        @Override
        public void onCues(List<captions.Caption> cues) {

        }
    };

    private metaoutput.MetaRenderer.Output metadataListener = new metaoutput.MetaRenderer.Output() {
        @Override
        public void onMetadata(Metadata metadata) {

        }
    };

    @Override
    public void setDataSource(String dataSource) {
        // Only stored; it takes effect at the next prepareAsync, and only when no source exists
        // yet, since a built source is reused until release clears it.
        this.dataSource = dataSource;
    }

    /**
     * Releases engine and source and clears the saved position; renderers and counts stay, and any
     * exception is swallowed. A later prepareAsync builds a new engine and, since mediaSource is
     * null, a new source from dataSource.
     */
    @Override
    public void release() {
        try {
            if (player != null) {
                player.release();
                player = null;
            }
            if (mediaSource != null) {
                mediaSource.releaseSource();
                mediaSource = null;
            }
            lastPosition = 0;
            trackSelector = null;
        } catch (Exception e) {

        }
    }

    @Override
    public void setVolume(float volume) {
        try {
            int index = 0;
            // Sized by audioTrackCount, with one message per type 1 renderer carrying the volume
            // as payload.
            playerengine.MediaEngine.EngineMessage[] messages = new playerengine.MediaEngine.EngineMessage[audioTrackCount];
            for (LocalStore renderer : renderers) {
                // 1: 音频轨道，消息类型 2: 设置音量
                if (renderer.getTrackType() == 1) {
                    messages[index] = new playerengine.MediaEngine.EngineMessage(renderer, 2, volume);
                    index++;
                }
            }
            if (player != null) {
                player.sendMessages(messages);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void setSurface(Surface surface) {
        applySurface(surface);
    }

    /**
     * Always sets play-when-ready; a position of 0 or less resumes from where the engine is,
     * without seeking.
     */
    @Override
    public void seekTo(long position) {
        try {
            if (player != null) {
                player.setPlayWhenReady(true);
                if (position > 0) {
                    player.seekTo(position);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * lastPosition is not cleared after seeking, so after pausing at 12000 ms each later start
     * seeks back to 12000 until another pause or release.
     */
    @Override
    public void start() {
        try {
            if (player != null) {
                player.setPlayWhenReady(true);
                if (lastPosition > 0) {
                    player.seekTo(lastPosition);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Returns 0 when there is no engine or the engine throws.
     */
    @Override
    public long getCurrentPosition3() {
        try {
            if (player != null) {
                return player.getCurrentPosition();
            }
        } catch (Exception e) {

        }
        return 0;
    }

    @Override
    public void pause() {
        try {
            if (player != null) {
                lastPosition = player.getCurrentPosition();
                player.setPlayWhenReady(false);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void prepareAsync() {
        try {
            // The old engine is released before initPlayer overwrites the player field, since its
            // reference is lost afterwards.
            if (player != null) {
                player.release();
            }
            initPlayer();
            // A source built by an earlier prepare is reused, so prepareMediaSource returns false
            // and the existing source is prepared on the new player.
            prepareMediaSource();
            // With an empty dataSource and no earlier source, nothing is prepared and no listener
            // event follows.
            if (player != null && mediaSource != null) {
                player.prepare(mediaSource);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public long getDuration() {
        try {
            if (player != null) {
                return player.getDuration();
            }
        } catch (Exception e) {

        }
        return 0;
    }
}
