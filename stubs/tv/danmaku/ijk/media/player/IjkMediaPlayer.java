// Stand-in for ijkplayer (tv.danmaku.ijk.media.player.IjkMediaPlayer): ijkplayer is not served and its
// native decoder would not load here. This player decodes nothing: it keeps the source and play
// state, takes size and duration from a local file's metadata where it can, and tells its listeners
// as a player does: prepared after prepareAsync (an error for a local file that does not exist),
// rendering start (info 3) on the first start. The position runs with the clock while playing, up to
// the duration (looping when set).
package tv.danmaku.ijk.media.player;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.io.File;
import java.io.IOException;

public class IjkMediaPlayer implements IMediaPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnPreparedListener preparedListener;
    private OnInfoListener infoListener;
    private OnErrorListener errorListener;
    private Surface surface;
    private String source;
    private boolean prepared;
    private boolean playing;
    private boolean looping;
    private boolean released;
    private boolean renderingStarted;
    private long positionMs;
    private long startedAt;
    private long durationMs;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private int width;
    private int height;

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        this.infoListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        this.errorListener = listener;
    }

    public void setSurface(Surface surface) {
        // The surface is only kept; unlike ijkplayer, which renders decoded frames onto it,
        // nothing is ever drawn here.
        this.surface = surface;
    }

    /** Volume of each channel, 0 to 1. */
    public void setVolume(float left, float right) {
        // The levels are stored but never reach any audio output, since this stub plays no sound,
        // unlike ijkplayer.
        this.leftVolume = Math.max(0f, Math.min(1f, left));
        this.rightVolume = Math.max(0f, Math.min(1f, right));
    }

    /** Moves the position (milliseconds), within the duration when it is known. */
    public void seekTo(long msec) {
        if (!prepared) {
            return;
        }
        long pos = Math.max(0, msec);
        positionMs = durationMs > 0 ? Math.min(pos, durationMs) : pos;
        startedAt = SystemClock.elapsedRealtime();
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setDataSource(String path) throws IOException {
        if (released || source != null) {
            throw new IllegalStateException("setDataSource in state " + (released ? "released" : "initialized"));
        }
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("empty path");
        }
        source = path;
    }

    public void prepareAsync() {
        if (released || source == null) {
            throw new IllegalStateException("prepareAsync with no source");
        }
        main.post(() -> {
            if (released || source == null) {
                return;
            }
            String local = source.startsWith("file://") ? source.substring(7) : source;
            // A remote address is reported prepared without any connection, unlike ijkplayer,
            // which opens the stream and reports an error when it cannot; its duration, width and
            // height stay 0.
            boolean remote = source.contains("://") && !source.startsWith("file://");
            if (!remote && !new File(local).isFile()) {
                if (errorListener != null) {
                    errorListener.onError(this, MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO);
                }
                return;
            }
            if (!remote) {
                readMetadata(local);
            }
            prepared = true;
            if (preparedListener != null) {
                preparedListener.onPrepared(this);
            }
        });
    }

    public void start() {
        if (!prepared || playing || released) {
            return;
        }
        playing = true;
        startedAt = SystemClock.elapsedRealtime();
        if (!renderingStarted) {
            renderingStarted = true;
            if (infoListener != null) {
                infoListener.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
            }
        }
    }

    public void pause() {
        if (playing) {
            positionMs = getCurrentPosition();
            playing = false;
        }
    }

    public void stop() {
        pause();
        prepared = false;
    }

    public void reset() {
        playing = false;
        prepared = false;
        renderingStarted = false;
        source = null;
        positionMs = 0;
        durationMs = 0;
        width = 0;
        height = 0;
    }

    public void release() {
        reset();
        released = true;
        preparedListener = null;
        infoListener = null;
        errorListener = null;
        surface = null;
    }

    @Override
    public boolean isPlaying() {
        // Reaching the end only stops the clock; ijkplayer would also call its completion
        // listener, for which this stub has no setter.
        if (playing && durationMs > 0 && !looping
                && positionMs + SystemClock.elapsedRealtime() - startedAt >= durationMs) {
            positionMs = durationMs;
            playing = false;
        }
        return playing;
    }

    @Override
    public long getCurrentPosition() {
        long pos = playing ? positionMs + SystemClock.elapsedRealtime() - startedAt : positionMs;
        if (durationMs > 0) {
            pos = looping ? pos % durationMs : Math.min(pos, durationMs);
        }
        return pos;
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public int getVideoWidth() {
        return width;
    }

    @Override
    public int getVideoHeight() {
        return height;
    }

    private void readMetadata(String path) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            durationMs = parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            width = (int) parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = (int) parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException e) {
            durationMs = 0;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static long parse(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
