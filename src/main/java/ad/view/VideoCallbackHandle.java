package ad.view;

/**
 * The video callback that a reward ad's controller holds.
 */
public interface VideoCallbackHandle {
}
