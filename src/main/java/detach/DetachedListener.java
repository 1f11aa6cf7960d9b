package detach;

/**
 * Listener that a native express ad's overlay view keeps for when it leaves its window.
 */
public interface DetachedListener {
}
