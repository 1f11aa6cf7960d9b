package ad.view;

/**
 * Hears the result of an ad content load.
 */
public interface AdLoadCallback {
}
