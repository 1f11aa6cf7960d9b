package listener;

import playback.PlaybackListener;

/**
 * A video player's listener that hears the first frame drawn as the start of rendering.
 */
public interface PlayerListener extends PlaybackListener {

    void onRenderingStart();

    /**
     * Routes the first-frame callback to onRenderingStart, so implementers only write the latter.
     */
    @Override
    default void onFirstFrameRendered() {
        onRenderingStart();
    }
}
