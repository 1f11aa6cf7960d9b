// Stand-in for ByteDance's short-drama content SDK (com.bytedance.sdk.dp): the drama player view of the
// drama detail widget. No video is decoded: it keeps the drama, the current episode (1-based) and the
// position, advances the position once a second while playing, and calls the IDPDramaListener as a
// player does (request, page change, isNeedBlock/showAdIfNeeded for a locked episode, play, pause,
// continue, completion, over, close).
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import contentstub.Catalogue;

public class DramaPlayerView extends FrameLayout {
    private static final long TICK_MS = 1000;

    private final long dramaId;
    private final int startIndex;
    private final IDPDramaListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView label;
    private DPDrama drama;
    private int episode;
    private long positionMs;
    private long durationMs;
    private boolean playing;
    private boolean paused;
    private boolean waitingUnlock;
    private boolean released;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing || paused) {
                return;
            }
            positionMs = Math.min(durationMs, positionMs + TICK_MS);
            if (positionMs >= durationMs) {
                playing = false;
                Map<String, Object> map = eventMap();
                listener.onDPVideoCompletion(map);
                if (episode < drama.total) {
                    showEpisode(episode + 1);
                } else {
                    listener.onDPVideoOver(map);
                    refresh();
                }
                return;
            }
            refresh();
            handler.postDelayed(this, TICK_MS);
        }
    };

    DramaPlayerView(Context context, long dramaId, int startIndex, DPDramaDetailConfig config) {
        super(context);
        this.dramaId = dramaId;
        this.startIndex = startIndex;
        IDPDramaListener l = config == null ? null : config.listener;
        this.listener = l != null ? l : new IDPDramaListener() {
        };
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Loads the drama from the catalogue the first time, and resumes a paused episode after that. */
    void start() {
        if (released) {
            return;
        }
        if (drama == null) {
            load();
        } else {
            resume();
        }
    }

    private void load() {
        Map<String, Object> req = new HashMap<>();
        req.put("drama_id", dramaId);
        listener.onDPRequestStart(req);
        Catalogue.Drama d = DPSdk.isStartSuccess() ? Catalogue.drama(dramaId) : null;
        if (d == null) {
            listener.onDPRequestFail(-3, DPSdk.isStartSuccess() ? "drama not found" : "sdk not started", req);
            label.setText("");
            return;
        }
        drama = DPWidgetFactoryImpl.toDrama(d);
        durationMs = Math.max(1, d.episodeSeconds) * 1000L;
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(req);
        listener.onDPRequestSuccess(list);
        showEpisode(startIndex >= 1 && startIndex <= drama.total ? startIndex : 1);
    }

    /** Shows an episode (1-based): plays it, or asks the listener to unlock it first. */
    void showEpisode(int index) {
        if (drama == null || released || index < 1 || index > drama.total) {
            return;
        }
        handler.removeCallbacks(tick);
        if (playing) {
            listener.onDPVideoOver(eventMap());
        }
        playing = false;
        paused = false;
        waitingUnlock = false;
        episode = index;
        drama.index = index;
        positionMs = 0;
        Map<String, Object> map = eventMap();
        listener.onDPPageChange(index - 1, map);
        if (listener.isNeedBlock(drama, index, map)) {
            waitingUnlock = true;
            refresh();
            final int locked = index;
            listener.showAdIfNeeded(drama, () -> handler.post(() -> {
                if (!released && waitingUnlock && episode == locked) {
                    waitingUnlock = false;
                    play();
                }
            }), map);
        } else {
            play();
        }
    }

    private void play() {
        playing = true;
        paused = false;
        listener.onDPVideoPlay(eventMap());
        refresh();
        handler.postDelayed(tick, TICK_MS);
    }

    void pause() {
        if (playing && !paused) {
            paused = true;
            handler.removeCallbacks(tick);
            listener.onDPVideoPause(eventMap());
            refresh();
        }
    }

    void resume() {
        if (playing && paused && !released) {
            paused = false;
            listener.onDPVideoContinue(eventMap());
            refresh();
            handler.postDelayed(tick, TICK_MS);
        }
    }

    void release() {
        if (released) {
            return;
        }
        handler.removeCallbacks(tick);
        if (playing) {
            listener.onDPVideoOver(eventMap());
        }
        playing = false;
        released = true;
        listener.onDPClose();
    }

    int getEpisode() {
        return episode;
    }

    boolean isPlaying() {
        return playing && !paused;
    }

    private Map<String, Object> eventMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", drama.id);
        map.put("title", drama.title);
        map.put("index", episode);
        map.put("total", drama.total);
        map.put("cover_image", drama.coverImage);
        map.put("position", positionMs);
        return map;
    }

    private void refresh() {
        String state = waitingUnlock ? "未解锁" : String.format(java.util.Locale.ROOT, "%d:%02d / %d:%02d",
                positionMs / 60000, positionMs / 1000 % 60, durationMs / 60000, durationMs / 1000 % 60);
        label.setText(drama.title + " 第" + episode + "集  " + state);
    }
}
