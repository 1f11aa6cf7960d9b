package adview;

/**
 * What the caller gives with a view it asks the ad view to create.
 */
public class ViewParams {
}
