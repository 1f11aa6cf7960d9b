/*
 * Wraps a VideoView that is created on first use and plays muted in a loop, with a paused flag
 * that holds while a source prepares. setSource starts a source, pause and resume drive both the
 * player and the flag, and destroy removes the player so the next setSource builds a new one. By
 * default, destroy runs when the view leaves the window.
 */
package plib.core.video_player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * The muted preview player of the drama lists: plays a source in a loop, pauses and resumes with
 * its host, and (when allowed) pauses or resumes on a tap.
 */
public class MyVideoView extends FrameLayout {
    private VideoView player;
    private boolean autoDestroyOnDetached = true;
    private boolean supportHandPause;
    private boolean paused;

    public MyVideoView(Context context) {
        this(context, null);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoDestroyOnDetachedFromWindow(boolean autoDestroy) {
        this.autoDestroyOnDetached = autoDestroy;
    }

    public void setSupportHandPause(boolean support) {
        this.supportHandPause = support;
    }

    public void init() {
        initPlayer();
    }

    public void initPlayer() {
        if (player != null) {
            return;
        }
        player = new VideoView(getContext());
        // Looping and silence are set on each prepare; if pause() came while the source was
        // preparing, it is paused again once ready.
        player.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            mp.setVolume(0f, 0f);
            if (paused) {
                player.pause();
            }
        });
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setOnClickListener(v -> {
            if (!supportHandPause) {
                return;
            }
            // A tap goes through pause or resume so the paused flag follows the player.
            if (player.isPlaying()) {
                pause();
            } else {
                resume();
            }
        });
    }

    public void setSource(String source) {
        initPlayer();
        paused = false;
        player.setVideoPath(source);
        player.start();
    }

    public void pause() {
        // Set first so a source still preparing stays paused once it is ready.
        paused = true;
        if (player != null) {
            player.pause();
        }
    }

    public void resume() {
        paused = false;
        if (player != null) {
            player.start();
        }
    }

    public void stop() {
        if (player != null) {
            player.stopPlayback();
        }
    }

    public void release() {
        // Only stops playback; the VideoView stays in place and the next setSource reuses it.
        stop();
    }

    public void destroy() {
        stop();
        if (player != null) {
            removeView(player);
            player = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // With this off, the player survives detaching and is still there when the view is
        // attached again.
        if (autoDestroyOnDetached) {
            destroy();
        }
    }
}
