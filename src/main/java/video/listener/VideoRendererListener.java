/*
 * Listener contract for video renderer events, plus a dispatcher that moves each event onto a
 * given Handler's thread. Each dispatch method checks for a listener, then posts a Task whose run
 * calls the matching listener method with the captured arguments. As a result, events arrive on
 * the handler's thread in posting order rather than on the caller's thread. When no listener was
 * given, the handler is dropped and every dispatch does nothing.
 */
package video.listener;

import android.os.Handler;
import android.view.Surface;

import com.vivo.google.android.exoplayer3.Format;

import decoder.DecoderCounters;
import playback.HandlerUtil;
import playback.Task;

public interface VideoRendererListener {

	void onVideoEnabled(DecoderCounters counters);

	void onVideoDecoderInitialized(String name, long timestamp, long duration);

	void onVideoInputFormatChanged(Format format);

	void onDroppedFrames(int count, long elapsed);

	void onVideoDisabled(DecoderCounters counters);

	void onVideoSizeChanged(int width, int height, int rotation, float pixelRatio);

	void onRenderedFirstFrame(Surface surface);

	public static final class EventDispatcher {

		public final Handler handler;
		public final VideoRendererListener listener;

		/**
		 * A handler is required only when a listener exists. With a null listener the handler is
		 * stored as null, and no dispatch reaches it because each one checks the listener first.
		 */
		public EventDispatcher(Handler handler, VideoRendererListener listener) {
			if (listener != null) {
				handler = HandlerUtil.checkNotNull(handler);
			} else {
				handler = null;
			}

			this.handler = handler;
			this.listener = listener;
		}

		/**
		 * Static accessor used inside the posted tasks to reach the listener of the enclosing
		 * dispatcher.
		 */
		public static VideoRendererListener getListener(VideoRendererListener.EventDispatcher dispatcher) {
			return dispatcher.listener;
		}

		public void dispatchInputFormat(Format format) {
			if (this.listener != null) {
				this.handler.post(new Task() {
					public void run() {
						getListener(EventDispatcher.this).onVideoInputFormatChanged(format);
					}
				});
			}

		}

		public void dispatchDecoderInitialized(String name, long timestamp, long duration) {
			if (this.listener != null) {
				this.handler.post(new Task() {
					public void run() {
						getListener(EventDispatcher.this).onVideoDecoderInitialized(name, timestamp, duration);
					}
				});
			}

		}

		public void dispatchDroppedFrames(int count, long elapsed) {
			if (this.listener != null) {
				this.handler.post(new Task() {
					public void run() {
						getListener(EventDispatcher.this).onDroppedFrames(count, elapsed);
					}
				});
			}

		}

		public void dispatchDisabled(DecoderCounters counters) {
			if (this.listener != null) {
				this.handler.post(new Task() {
					public void run() {
						// The counters are brought up to date on the handler thread just before
						// the listener reads them on disable.
						counters.ensureUpdated();
						getListener(EventDispatcher.this).onVideoDisabled(counters);
					}
				});
			}

		}

		public void dispatchEnabled(DecoderCounters counters) {
			if (this.listener != null) {
				this.handler.post(new Task() {
					public void run() {
						getListener(EventDispatcher.this).onVideoEnabled(counters);
					}
				});
			}

		}

		public void dispatchVideoSizeChanged(int width, int height, int rotation, float pixelRatio) {
			if (this.listener != null) {
				this.handler.post(new Task() {
					public void run() {
						getListener(EventDispatcher.this).onVideoSizeChanged(width, height, rotation, pixelRatio);
					}
				});
			}

		}

		public void dispatchFirstFrame(Surface surface) {
			if (this.listener != null) {
				this.handler.post(new Task() {
					public void run() {
						getListener(EventDispatcher.this).onRenderedFirstFrame(surface);
					}
				});
			}

		}
	}
}
