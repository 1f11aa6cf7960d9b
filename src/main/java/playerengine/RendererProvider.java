/*
 * Builds the four renderers, in the order video, audio, text, metadata; MediaEngineImpl enables
 * and disables them in that array order. The video and audio renderers make new decoder counters
 * on each enable and report enable and disable to their listeners through the given handler. The
 * video renderer stores the surface from message 1 and the audio renderer the volume from message
 * 2.
 */
package playerengine;

import android.content.Context;
import android.os.Handler;
import android.view.Surface;

import app.audio.AudioEventListener;
import captions.CaptionRenderer;
import decoderstats.DecoderStats;
import metaoutput.MetaRenderer;
import u3da5.DecoderCounters;
import videorender.VideoRenderListener;

/**
 * Makes the player's renderers: video, audio, text and metadata. The video and audio renderers
 * tell their listeners, on the given handler, when they are enabled and disabled.
 */
public class RendererProvider {
    private final Context context;

    public RendererProvider(Context context) {
        this.context = context;
    }

    public LocalStore[] createRenderers(Handler eventHandler, VideoRenderListener videoListener,
            AudioEventListener audioListener, CaptionRenderer.Output textOutput, MetaRenderer.Output metadataOutput) {
        // Track types follow LocalStore: video is 2, audio 1.
        return new LocalStore[] {
                new VideoRenderer(eventHandler, videoListener),
                new AudioRenderer(eventHandler, audioListener),
                new CaptionRenderer(textOutput),
                new MetaRenderer(metadataOutput)
        };
    }

    /** Keeps the surface it is given (message 1). */
    private static final class VideoRenderer extends LocalStore {
        private final Handler eventHandler;
        private final VideoRenderListener listener;
        private DecoderStats counters;
        private Surface surface;

        VideoRenderer(Handler eventHandler, VideoRenderListener listener) {
            super(2);
            this.eventHandler = eventHandler;
            this.listener = listener;
        }

        @Override
        protected void onEnabled() {
            // The posted task captures this local, so the listener gets the counters of this
            // enable even if a later enable replaces the field before the post runs.
            final DecoderStats enabledCounters = new DecoderStats();
            counters = enabledCounters;
            if (listener != null) {
                eventHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onVideoEnabled(enabledCounters);
                    }
                });
            }
        }

        @Override
        protected void onDisabled() {
            // counters is set here, because LocalStore calls onDisabled only after onEnabled has
            // run; ensureUpdated runs on the handler thread just before the listener reads them.
            final DecoderStats disabledCounters = counters;
            if (listener != null) {
                eventHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        disabledCounters.ensureUpdated();
                        listener.onVideoDisabled(disabledCounters);
                    }
                });
            }
        }

        @Override
        protected void handleMessage(int messageType, Object message) {
            if (messageType == 1) {
                // A non-Surface value throws ClassCastException; null clears the surface.
                surface = (Surface) message;
            }
        }
    }

    /** Keeps the volume it is given (message 2). */
    private static final class AudioRenderer extends LocalStore {
        private final AudioEventListener.EventDispatcher eventDispatcher;
        private DecoderCounters counters;
        private float volume = 1f;

        AudioRenderer(Handler eventHandler, AudioEventListener listener) {
            super(1);
            this.eventDispatcher = new AudioEventListener.EventDispatcher(eventHandler, listener);
        }

        @Override
        protected void onEnabled() {
            counters = new DecoderCounters();
            eventDispatcher.dispatchAudioEnabled(counters);
        }

        @Override
        protected void onDisabled() {
            eventDispatcher.dispatchAudioDisabled(counters);
        }

        @Override
        protected void handleMessage(int messageType, Object message) {
            if (messageType == 2) {
                // The value must be a Float: another type throws ClassCastException, and null
                // throws NullPointerException on unboxing.
                volume = (Float) message;
            }
        }
    }
}
