package ad.media;

import media.MediaCallback;

/**
 * A reward view's hearing of its video: progress, start, pause, resume, completion, end, buffering,
 * errors and a tap on the video surface. The player's retry after an error is heard as the error,
 * and the video played to its end as its completion followed by its end.
 */
public interface MediaProgressListener extends MediaCallback {

    void onComplete();

    void onEnd();

    void onError(int errorCode, int extra, String message);

    void onBuffer(int percent);

    void onSurfaceClick();

    @Override
    default void onRenderingStart() {
    }

    @Override
    default void onVideoPrepared() {
    }

    /**
     * Order matters: onComplete runs before onEnd, so onEnd sees completion already handled.
     */
    @Override
    default void onVideoCompletion() {
        onComplete();
        onEnd();
    }

    @Override
    default void onNetworkChanged(int networkType) {
    }

    @Override
    default void onRetry(int what, int extra, String message) {
        // A retry arrives as an error with what as its code, so implementers cannot tell the two
        // apart.
        onError(what, extra, message);
    }
}
