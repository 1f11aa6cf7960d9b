package videorender;

import android.view.Surface;

import com.vivo.google.android.exoplayer3.Format;

import decoderstats.DecoderStats;

/** The events of the player's video renderer, delivered on the handler the renderer was given. */
public interface VideoRenderListener {

    /**
     * counters are the decoder stats for the span the renderer stays enabled.
     */
    void onVideoEnabled(DecoderStats counters);

    void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onVideoInputFormatChanged(Format format);

    /**
     * droppedFrames is the count of frames dropped within elapsedMs.
     */
    void onDroppedFrames(int droppedFrames, long elapsedMs);

    void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    /**
     * surface is the one the first frame was rendered to.
     */
    void onRenderedFirstFrame(Surface surface);

    void onVideoDisabled(DecoderStats counters);
}
