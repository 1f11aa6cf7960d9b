/*
 * Contract for an object that measures and lays out its content, with getters for the measured
 * width and height.
 */
package app.virtualview;

public interface LayoutHost {
    void layoutChild(boolean changed, int left, int top, int right, int bottom);

    void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    int getComMeasuredWidth();

    int getComMeasuredHeight();

    void measure(int widthMeasureSpec, int heightMeasureSpec);

    void layout(int left, int top, int right, int bottom);
}
