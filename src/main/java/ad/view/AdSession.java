package ad.view;

/**
 * One ad's session: the ad a content loader loads and a video viewer hears events of.
 */
public interface AdSession {
}
