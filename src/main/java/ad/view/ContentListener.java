package ad.view;

/**
 * Hears the events of an ad's media of type V.
 */
public interface ContentListener<V extends AdData> {
}
