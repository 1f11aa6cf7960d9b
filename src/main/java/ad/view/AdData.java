package ad.view;

/**
 * An ad's media that a content listener hears events of.
 */
public interface AdData {
}
