/*
 * Listener for ad playback events: clicks, completion, progress, and buffer or seek ranges with
 * offsets and times.
 */
package ad.view;

public interface PlaybackListener<V extends AdData> extends ContentListener<V> {
    void onClick();

    void onClick(String acquire);

    void onComplete();

    void onProgress(long duration, long currentPosition, long bufferPercentage);

    void onBuffer(long startOffset, long endOffset, long beginTime, long endTime);

    void onSeek(long startOffset, long endOffset, long beginTime, long endTime);
}
