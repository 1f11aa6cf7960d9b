package app.ads4;

/**
 * Common supertype of the ad listeners.
 */
public interface BaseAdListener {

}
