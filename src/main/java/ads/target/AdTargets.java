package ads.target;

/**
 * Holder of the callback that ActivityHook.bindCallback takes.
 */
public class AdTargets {
    /** The callback bound with a title; its hosts call nothing on it here. */
    public interface AdTarget {
    }
}
