package adlistener;

/**
 * Listener that a native ad's media view is given to hear its playing state.
 */
public interface AdStateListener {
}
