package adview;

/**
 * Listener the caller sets on an ad view.
 */
public interface ViewListener {
}
