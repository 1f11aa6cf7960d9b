package app.audio;

import android.os.Handler;

import com.vivo.google.android.exoplayer3.Format;

import u3da5.DecoderCounters;
import u841.HandlerUtil;
import u841.Task;

/**
 * 音频事件监听器
 */
public interface AudioEventListener {

  /**
   * 音频输入格式回调
   */
  void onAudioInputFormatChanged(Format format);

  /**
   * Invoked when the renderer is disabled.
   *
   * @param counters {@link DecoderCounters} that were updated by the renderer.
   */
  void onAudioDisabled(DecoderCounters counters);

  /**
   * Invoked when the renderer is enabled.
   *
   * @param counters {@link DecoderCounters} that will be updated by the renderer for as long as it
   *     remains enabled.
   */
  void onAudioEnabled(DecoderCounters counters);

  /**
   * sessionid回调
   */
  void onAudioSessionId(int audioSessionId);

  /**
   * Called when the audio underruns.
   *
   * @param bufferSize The size of the sink's buffer, in bytes.
   * @param bufferSizeMs The size of the sink's buffer, in milliseconds.
   * @param elapsedSinceLastFeedMs The time since the sink was last fed data, in milliseconds.
   */
  void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

  /**
   * audio解码回调
   */
  void onAudioDecoderInitialized(
      String decoderName, long initializedTimestampMs, long initializationDurationMs);

  /**
   * Dispatcher to notify the {@link AudioEventListener} about audio events.
   */
  final class EventDispatcher {

    public final Handler handler;
    public final AudioEventListener listener;

    public EventDispatcher(Handler handler, AudioEventListener listener) {
      this.handler = listener != null ? HandlerUtil.wrap(handler) : null;
      this.listener = listener;
    }

    /**
     * Invokes {@link AudioEventListener#onAudioDisabled(DecoderCounters)}.
     */
    public void dispatchAudioDisabled(DecoderCounters counters) {
      if (listener != null) {
        handler.post(new Task() {
          @Override
          public void run() {
            listener.onAudioDisabled(counters);
          }
        });
      }
    }

    /**
     * Invokes {@link AudioEventListener#onAudioSessionId(int)}.
     */
    public void dispatchAudioSessionId(int audioSessionId) {
      if (listener != null) {
        handler.post(new Task() {
          @Override
          public void run() {
            listener.onAudioSessionId(audioSessionId);
          }
        });
      }
    }

    /**
     * Invokes {@link AudioEventListener#onAudioDecoderInitialized(String, long, long)}.
     */
    public void dispatchAudioDecoderInitialized(
        String decoderName,
        long initializedTimestampMs,
        long initializationDurationMs) {
      if (listener != null) {
        handler.post(new Task() {
          @Override
          public void run() {
            listener.onAudioDecoderInitialized(
                decoderName, initializedTimestampMs, initializationDurationMs);
          }
        });
      }
    }

    /**
     * Invokes {@link AudioEventListener#onAudioSinkUnderrun(int, long, long)}.
     */
    public void dispatchAudioSinkUnderrun(
        int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
      if (listener != null) {
        handler.post(new Task() {
          @Override
          public void run() {
            listener.onAudioSinkUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
          }
        });
      }
    }

    /**
     * Invokes {@link AudioEventListener#onAudioEnabled(DecoderCounters)}.
     */
    public void dispatchAudioEnabled(DecoderCounters counters) {
      if (listener != null) {
        handler.post(new Task() {
          @Override
          public void run() {
            counters.ensureUpdated();
            listener.onAudioEnabled(counters);
          }
        });
      }
    }

    public void dispatchAudioInputFormatChanged(Format format) {
      if (listener != null) {
        handler.post(new Task() {
          @Override
          public void run() {
            listener.onAudioInputFormatChanged(format);
          }
        });
      }
    }
  }
}
