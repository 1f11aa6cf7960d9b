/*
 * Receives playback start and end, plus pause and progress events carrying the current position
 * and duration.
 */
package ad.view;

public interface ProgressListener {

    void onStart();

    void onPause(long cur, int dur);

    void onProgress(long cur, int dur);

    void onEnd();
}
