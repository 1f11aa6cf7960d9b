/*
 * Drives renderers and listeners without decoding media. prepare enables the renderers and steps
 * the state from idle through buffering to ready, and seekTo only records the position. Each state
 * change or seek is posted to the looper of the thread that built the engine, or the main looper
 * if it has none. release disables the renderers, drops pending posts and listeners, and makes
 * later prepares return at once.
 */
package playerengine;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;

import mediasource.PlaybackSource;
import trackselect.TrackSelectorBase;

/**
 * Plain stand-in for the video engine (a renderer, not rebuilt here), with no decoder behind it: preparing enables the renderers and makes the player
 * ready; the position is where the last prepare or seek put it, and the length is unknown (0).
 * Callbacks are posted to the thread that made the engine (the main thread when it has no looper).
 */
public final class MediaEngineImpl implements MediaEngine {
    private static final int STATE_IDLE = 1;
    private static final int STATE_BUFFERING = 2;
    private static final int STATE_READY = 3;

    private final LocalStore[] renderers;
    private final TrackSelectorBase trackSelector;
    private final BufferingControl loadControl;
    private final Handler eventHandler;
    /**
     * Copy-on-write, so a listener added while a post iterates does not disturb the loop; adding
     * the same listener twice registers it once.
     */
    private final CopyOnWriteArraySet<Callback> listeners = new CopyOnWriteArraySet<>();

    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private long positionMs;
    private boolean released;

    public MediaEngineImpl(LocalStore[] renderers, TrackSelectorBase trackSelector, BufferingControl loadControl) {
        this.renderers = renderers;
        this.trackSelector = trackSelector;
        this.loadControl = loadControl;
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        this.eventHandler = new Handler(looper);
    }

    @Override
    public void addListener(Callback listener) {
        listeners.add(listener);
    }

    @Override
    public void prepare(PlaybackSource mediaSource) {
        if (released) {
            return;
        }
        // Calling prepare again on a ready engine posts two changes, to buffering and back to
        // ready, while renderers already enabled are untouched because LocalStore.enable acts only
        // once.
        positionMs = 0;
        setPlaybackState(STATE_BUFFERING);
        for (LocalStore renderer : renderers) {
            renderer.enable();
        }
        setPlaybackState(STATE_READY);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            notifyPlayerStateChanged();
        }
    }

    @Override
    public void seekTo(long positionMs) {
        // Stored before the released check, so getCurrentPosition reflects a seek even after
        // release, though no listener hears of it.
        this.positionMs = positionMs;
        if (released) {
            return;
        }
        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Callback listener : listeners) {
                    listener.onPositionDiscontinuity();
                }
            }
        });
    }

    @Override
    public long getCurrentPosition() {
        return positionMs;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public void sendMessages(EngineMessage... messages) {
        for (EngineMessage message : messages) {
            if (message != null) {
                // Null entries are skipped; each message is handled synchronously on the calling
                // thread by its target renderer.
                message.target.handleMessage(message.messageType, message.message);
            }
        }
    }

    @Override
    public void blockingSendMessages(EngineMessage... messages) {
        // Messages are handled on the calling thread, so they are all handled on return.
        sendMessages(messages);
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        released = true;
        for (LocalStore renderer : renderers) {
            renderer.disable();
        }
        playbackState = STATE_IDLE;
        // Dropping pending posts and clearing listeners keeps any notification queued before
        // release from arriving afterwards.
        eventHandler.removeCallbacksAndMessages(null);
        listeners.clear();
    }

    private void setPlaybackState(int playbackState) {
        if (this.playbackState != playbackState) {
            this.playbackState = playbackState;
            notifyPlayerStateChanged();
        }
    }

    private void notifyPlayerStateChanged() {
        if (released) {
            return;
        }
        // Copied before posting so listeners see the values of this change, not those current when
        // the post runs; for example, a first prepare posts (false, 2) and then (false, 3).
        final boolean playWhenReady = this.playWhenReady;
        final int playbackState = this.playbackState;
        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Callback listener : listeners) {
                    listener.onPlayerStateChanged(playWhenReady, playbackState);
                }
            }
        });
    }
}
