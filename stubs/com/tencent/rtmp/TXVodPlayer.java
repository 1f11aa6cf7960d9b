// Stand-in for Tencent's VOD player SDK (com.tencent.rtmp.TXVodPlayer). A video decoder and renderer
// are not rebuilt: this player keeps the play state (source, playing, paused, position, duration,
// loop, rate, volume) and tells its ITXVodPlayListener as a player does: 2013 (prepared) on start,
// 2004 (play begin) when it plays, 2005 (progress) once a second while playing, 2006 (end) at the
// duration. The duration is read from a local file's metadata where it can be; it is 0 (unknown, no
// end) otherwise.
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Keeps only the play state and sends listener events from a one-second timer on the main looper;
 * unlike Tencent's player, this stub decodes and renders no video.
 */
public class TXVodPlayer {
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_EVT_PLAY_LOADING = 2007;
    public static final int PLAY_EVT_VOD_PLAY_PREPARED = 2013;

    private static final long TICK_MS = 1000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXVodPlayConfig config;
    private TXCloudVideoView playerView;
    private String source;
    private boolean autoPlay = true;
    private boolean loop;
    private boolean playing;
    private boolean paused;
    private boolean hardwareDecode;
    private long positionMs;
    private long durationMs;
    private int width;
    private int height;
    private int renderMode;
    private int volume = 100;
    private float rate = 1f;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing || paused) {
                return;
            }
            // Position advances by wall-clock ticks scaled by rate, not by decoded frames: at rate
            // 1.5 each tick adds 1500 ms.
            positionMs += (long) (TICK_MS * rate);
            if (durationMs > 0 && positionMs >= durationMs) {
                positionMs = durationMs;
                progress();
                if (loop) {
                    positionMs = 0;
                    event(PLAY_EVT_PLAY_BEGIN, null);
                } else {
                    playing = false;
                    event(PLAY_EVT_PLAY_END, null);
                    return;
                }
            } else {
                progress();
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    public TXVodPlayer(Context context) {
        this.context = context;
    }

    public void setConfig(TXVodPlayConfig config) {
        // The config is kept but never read here, so its cache settings have no effect.
        this.config = config;
    }

    public boolean enableHardwareDecode(boolean enable) {
        this.hardwareDecode = enable;
        return true;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        // The view is only kept; the SDK player renders video into it, but this stub draws
        // nothing.
        this.playerView = view;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setRate(float rate) {
        this.rate = rate > 0 ? rate : 1f;
    }

    public void setRenderMode(int mode) {
        this.renderMode = mode;
    }

    public void setAudioPlayoutVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
    }

    /** Starts a source; returns 0, or -1 for an empty source. */
    public int startPlay(String url) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        stopPlay(false);
        source = url;
        positionMs = 0;
        readMetadata(url);
        playing = true;
        paused = !autoPlay;
        event(PLAY_EVT_VOD_PLAY_PREPARED, null);
        if (autoPlay) {
            begin();
        }
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacks(tick);
        playing = false;
        paused = false;
        positionMs = 0;
        return 0;
    }

    public void pause() {
        if (playing && !paused) {
            paused = true;
            handler.removeCallbacks(tick);
        }
    }

    public void resume() {
        if (playing && paused) {
            paused = false;
            begin();
        }
    }

    /** Seeks to a time in seconds. */
    public void seek(int seconds) {
        seek((float) seconds);
    }

    public void seek(float seconds) {
        long ms = Math.max(0, (long) (seconds * 1000));
        positionMs = durationMs > 0 ? Math.min(ms, durationMs) : ms;
    }

    public boolean isPlaying() {
        return playing && !paused;
    }

    /** Duration in seconds (0 when unknown). */
    public float getDuration() {
        return durationMs / 1000f;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    private void begin() {
        event(PLAY_EVT_PLAY_BEGIN, null);
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
    }

    private void progress() {
        Bundle b = new Bundle();
        b.putInt("EVT_PLAY_PROGRESS", (int) (positionMs / 1000));
        b.putInt("EVT_PLAY_PROGRESS_MS", (int) positionMs);
        b.putInt("EVT_PLAY_DURATION", (int) (durationMs / 1000));
        b.putInt("EVT_PLAY_DURATION_MS", (int) durationMs);
        event(PLAY_EVT_PLAY_PROGRESS, b);
    }

    private void event(int code, Bundle param) {
        if (listener != null) {
            listener.onPlayEvent(this, code, param == null ? new Bundle() : param);
        }
    }

    private void readMetadata(String url) {
        durationMs = 0;
        width = 0;
        height = 0;
        // Only a local file gives a duration here, so a network URL never reaches the end event;
        // the SDK player streams such URLs.
        String path = url.startsWith("file://") ? url.substring(7) : url;
        if (!new java.io.File(path).isFile()) {
            return;
        }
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
