/*
 * Adapts a QfqVideoCallback to BaseVideoListener. onResponse passes success and error code
 * straight to VideoCallbackDispatcher.notifyVideoFinished. A skip goes to
 * SkipNotifier.notifyVideoSkip, whose body is empty.
 */
package app.video;

import ad.loader.VideoCallbackDispatcher;

import ads.feed.SkipNotifier;
import ads.feed.BaseVideoListener;

import vch.qqf.common.loader.QfqAdLoader;

public final class VideoResponseRelayThree implements BaseVideoListener {
    /**
     * The same callback object is handed to the dispatcher on every response.
     */
    public final QfqAdLoader.QfqVideoCallback callback;
    public VideoResponseRelayThree(QfqAdLoader.QfqVideoCallback callback) {this.callback = callback;}
     @Override public final void onResponse(boolean success, String errorCode) { VideoCallbackDispatcher.notifyVideoFinished(callback, success, errorCode); }
    @Override
    public void onVideoSkip() {
        SkipNotifier.notifyVideoSkip(this);
    }
}
