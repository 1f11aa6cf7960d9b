// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): c, the plain video view of a dynamic ad; it keeps what it is told (it decodes nothing). It lives with the project's code because it reports to the project's media.MediaCallback.
package com.vivo.mobilead.unified.base.i.e;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import media.MediaCallback;

/**
 * Keeps a video view's settings and a simple playback state without decoding any media. The
 * setters only store their values. The playback methods move a playing flag, a position and the
 * total play time, and they tell the MediaCallback, when one is set, about each start and pause. Ṙ
 * starts playback only while a play URL is set, so after Ӛ or 㦽 clears the URL nothing plays again
 * until setPlayUrl is called. Stop, release and reset call each other in a chain (㦽 calls Ӛ, Ӛ
 * calls 㭐, 㭐 calls ᣛ), so each one pauses and reports the pause before it clears its own state.
 */
public class c extends FrameLayout {
    private String puuid;
    private String reqId;
    private String playUrl;
    private Bitmap previewImage;
    private Bitmap bitmapSrc;
    private boolean mute;
    private boolean needLooper;
    private boolean enableStuckSwitch;
    private boolean touchIntercept;
    private boolean playing;
    private int videoWidth;
    private int videoHeight;
    private int scaleType;
    private int preImageScaleType;
    private int mediaType;
    /**
     * Index 0 is top-left, 1 is top-right, 2 is bottom-left and 3 is bottom-right, each written by
     * the matching border setter.
     */
    private final int[] radii = new int[4];
    private long position;
    private long lastPosition;
    private long startPlayDuration;
    private long startTime;
    private MediaCallback mediaCallback;

    public c(Context context) {
        super(context);
    }

    public void setPuuid(String value) {
        puuid = value;
    }

    public void setReqId(String value) {
        reqId = value;
    }

    public void setPlayUrl(String url) {
        playUrl = url;
    }

    public void setPreviewImage(Bitmap bitmap) {
        previewImage = bitmap;
    }

    public void setBitmapSrc(Bitmap bitmap) {
        bitmapSrc = bitmap;
    }

    public void setMute(boolean value) {
        mute = value;
    }

    public void setNeedLooper(boolean value) {
        needLooper = value;
    }

    public void setEnableStuckSwitch(boolean value) {
        enableStuckSwitch = value;
    }

    public void setOnTouchListenerIntercept(boolean value) {
        touchIntercept = value;
    }

    public void setVideoWidth(int value) {
        videoWidth = value;
    }

    public void setVideoHeight(int value) {
        videoHeight = value;
    }

    public void setScaleType(int value) {
        scaleType = value;
    }

    public void setMediaType(int value) {
        mediaType = value;
    }

    public void setPreImageScaleType(int value) {
        preImageScaleType = value;
    }

    public void setBorderTopLeftRadius(int value) {
        radii[0] = value;
    }

    public void setBorderTopRightRadius(int value) {
        radii[1] = value;
    }

    public void setBorderBottomLeftRadius(int value) {
        radii[2] = value;
    }

    public void setBorderBottomRightRadius(int value) {
        radii[3] = value;
    }

    /** The video length in milliseconds (0: nothing is decoded). */
    public int getDuration() {
        return 0;
    }

    public int getCurrentPosition() {
        return (int) position;
    }

    public long getLastCurrentPosition() {
        return lastPosition;
    }

    public long getStartPlayDuration() {
        return startPlayDuration;
    }

    /** Seeks to a position. */
    public void ຈ(long time) {
        // The old position is kept for getLastCurrentPosition. For example, seeking from 3000 to
        // 8000 leaves lastPosition at 3000 and position at 8000.
        lastPosition = position;
        position = time;
    }

    /** Starts playing. */
    public void Ṙ() {
        // A second call while already playing does nothing, so startTime is not reset and
        // onVideoStart is not reported twice. Without a play URL the call is ignored.
        if (!playing && playUrl != null) {
            playing = true;
            startTime = System.currentTimeMillis();
            if (mediaCallback != null) {
                mediaCallback.onVideoStart();
            }
        }
    }

    /** Pauses. */
    public void ᣛ() {
        if (playing) {
            // Adds the time since the last start. For example, a start at 10000 ms and a pause at
            // 12500 ms add 2500. A pause while not playing adds nothing and reports nothing.
            startPlayDuration += System.currentTimeMillis() - startTime;
            if (mediaCallback != null) {
                mediaCallback.onVideoPause();
            }
        }
        playing = false;
    }

    /** Resumes. */
    public void ᢈ() {
        Ṙ();
    }

    /** Stops. */
    public void 㭐() {
        ᣛ();
        // As in a seek, the position before the stop is kept before it is set back to zero.
        lastPosition = position;
        position = 0;
    }

    /** Releases. */
    public void Ӛ() {
        㭐();
        // Clearing the URL makes later calls to Ṙ do nothing until setPlayUrl is called again.
        playUrl = null;
    }

    /** Restarts from the beginning. */
    public void ᖞ() {
        // lastPosition is left as it was. If playback is already running, Ṙ does nothing, so this
        // call only rewinds.
        position = 0;
        Ṙ();
    }

    /** Replays. */
    public void 㯩() {
        ᖞ();
    }

    /** Resets. */
    public void 㦽() {
        Ӛ();
        // The total play time survives stop and release; only this reset sets it back to zero.
        startPlayDuration = 0;
    }

    public void setMediaCallback(MediaCallback callback) {
        mediaCallback = callback;
    }

    public boolean isPlaying() {
        return playing;
    }
}
