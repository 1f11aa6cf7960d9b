package adview;

/**
 * A view that a dynamic ad layout measures and lays out as one of its components.
 */
public interface LayoutHost {

    void comMeasure(int widthMeasureSpec, int heightMeasureSpec);

    void comOnMeasure(int widthMeasureSpec, int heightMeasureSpec);

    /**
     * Bounds come as left, top, right, bottom, in the order View.layout takes them.
     */
    void comLayout(int left, int top, int right, int bottom);

    void layoutChild(boolean changed, int left, int top, int right, int bottom);

    int getComMeasuredWidth();

    int getComMeasuredHeight();
}
