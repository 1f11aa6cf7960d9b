package listener;

/**
 * Given to a refresh layout through setRefreshKernel. No caller asks it anything yet.
 */
public interface RefreshKernelListener {
}
