package listener;

/**
 * Told by a refresh layout when a refresh completes (setRefreshCompleteListener). No caller asks
 * it anything yet.
 */
public interface RefreshListener {
}
