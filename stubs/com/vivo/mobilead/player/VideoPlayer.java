// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): VideoPlayer, a plain view that keeps a video's source and play state (it decodes nothing).
package com.vivo.mobilead.player;

import android.content.Context;
import android.widget.FrameLayout;

public class VideoPlayer extends FrameLayout {
    private String url;
    private String adId;
    private String requestId;
    private boolean prepared;
    private boolean playing;
    private boolean mute;
    private boolean needLooper;
    private int clickArea;
    private int position;
    private int duration;
    private MediaCallback mediaCallback;

    /** Hears the player: prepared, start, pause, resume, buffering, progress, stop, end and error. */
    public interface MediaCallback {
        void onPrepared();

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onBuffering(int percent);

        void onProgress(long position, long duration);

        void onStopped();

        void onEnd();

        void onError(int what, int extra, String message);
    }

    public void setMediaCallback(MediaCallback callback) {
        mediaCallback = callback;
    }

    public VideoPlayer(Context context) {
        super(context);
    }

    public void setSource(String url, String adId, String requestId) {
        this.url = url;
        this.adId = adId;
        this.requestId = requestId;
        prepared = url != null && !url.isEmpty();
        position = 0;
    }

    public String getSource() {
        return url;
    }

    public void start() {
        playing = prepared;
        if (playing && mediaCallback != null) {
            mediaCallback.onVideoStart();
        }
    }

    public void pause() {
        boolean wasPlaying = playing;
        playing = false;
        if (wasPlaying && mediaCallback != null) {
            mediaCallback.onVideoPause();
        }
    }

    public void stop() {
        playing = false;
        position = 0;
        if (mediaCallback != null) {
            mediaCallback.onStopped();
        }
    }

    public void reset() {
        stop();
        prepared = false;
    }

    public void release() {
        reset();
        url = null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public int getCurrentPosition() {
        return position;
    }

    public int getDuration() {
        return duration;
    }

    public void setMute(boolean value) {
        mute = value;
    }

    public void setNeedLooper(boolean value) {
        needLooper = value;
    }

    public void setClickArea(int value) {
        clickArea = value;
    }
}
