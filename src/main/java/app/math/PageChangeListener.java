/*
 * Callback for position progress, resets, and scroll-direction state changes.
 */
package app.math;

public interface PageChangeListener {
    void onProgress(int position, boolean isLast);

    void onReset();

    void onStateChanged(boolean isVerticalScrollDirection, int currentPosition);
}
