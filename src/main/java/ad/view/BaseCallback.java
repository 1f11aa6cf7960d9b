package ad.view;

/**
 * The base of the ad view callbacks.
 */
public interface BaseCallback {
}
