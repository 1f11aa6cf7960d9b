package listener;

/**
 * Hears a view of type V scroll (start and stop) and its window become visible or hidden.
 */
public interface VisibilityCallback<V> {

    void onScrollStart(V view);

    void onScrollStop(V view);

    /**
     * Visibility follows the view's window and is independent of the scroll calls.
     */
    void onVisible(V view);

    void onInvisible(V view);
}
