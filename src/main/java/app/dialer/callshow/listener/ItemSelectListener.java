package app.dialer.callshow.listener;

/**
 * Reports the grid position and the label id the user picked in {@code CategoryGridPopup}.
 */
public interface ItemSelectListener {
    /**
     * position indexes the grid; id is the label's own id, which DialerGridAdapter compares
     * against to highlight.
     */
    void onItemSelected(int position, int id);
}
